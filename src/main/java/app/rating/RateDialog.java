/*
 * A rating prompt dialog built from a layout. The constructor attaches four listener objects, each
 * holding a reference back to this dialog. Choosing stars updates rated, while the close and "not
 * now" handlers dismiss the dialog and call listener.onDialogClosed. It also opens private
 * SharedPreferences named after the app package.
 */
package app.rating;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.syneno.lightbox.darkrooms.R;

import company.librate.view.RotationRatingBar;

public class RateDialog extends Dialog {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public boolean showLater;
    public String supportEmail;
    /**
     * Set by RatingChangeListener: true while the star rating is above zero, false when it returns
     * to zero.
     */
    public boolean rated = false;
    public Context context;
    public SharedPreferences prefs;

    /**
     * Must be set (setOnRateListener) before any button is tapped.
     */
    public OnRateListener listener;
    public RotationRatingBar ratingBar;

    public RateDialog(Context context, String supportEmail, boolean showLater) {
        super(context);

        // Android requires this call before setContentView, otherwise it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rate_ios);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.context = context;
        this.showLater = showLater;
        this.supportEmail = supportEmail;
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);

        TextView btnOk = (TextView) findViewById(R.id.btn_ok);
        TextView btnNotNow = (TextView) findViewById(R.id.btn_not_now);
        TextView txtNameApp = (TextView) findViewById(R.id.txt_name_app);
        TextView txtTitle = (TextView) findViewById(R.id.txt_title);

        ImageView imClose = (ImageView) findViewById(R.id.im_close);

        ratingBar = (RotationRatingBar) findViewById(R.id.simpleRatingBar);
        // createFromAsset throws a RuntimeException if a font asset is missing.
        txtTitle.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "fonts/ios.otf"));
        txtNameApp.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "fonts/ios_semi_bold.otf"));

        // If setOnRateListener has not been called, the close and "not now" handlers throw
        // NullPointerException after dismissing the dialog.
        btnOk.setOnClickListener(new OkClickListener(this));
        btnNotNow.setOnClickListener(new NotNowClickListener(this));
        ratingBar.setOnRatingChangeListener(new RatingChangeListener(this));
        imClose.setOnClickListener(new CloseClickListener(this));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs in onCreate, once the window is in use. The transparent background lets the
        // layout's own shape show, and the window is full width with content height.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOnRateListener(OnRateListener listener) {
        this.listener = listener;
    }

    public interface OnRateListener {
        /** OK in "back" mode (showLater): the prompt replaced leaving, so leave now. */
        void onExit();

        /** "Not now" or close. */
        void onDialogClosed();
    }
}
