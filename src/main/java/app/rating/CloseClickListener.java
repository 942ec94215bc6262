package app.rating;

import android.view.View;

import com.syneno.lightbox.darkrooms.ui.main.home.HomeFragment;

public class CloseClickListener implements View.OnClickListener {

    public final RateDialog dialog;

    public CloseClickListener(RateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Same sequence as "not now". A listener that is not a HomeFragment.RatePrompt.Callback
        // throws on the cast.
        dialog.dismiss();
        ((HomeFragment.RatePrompt.Callback) dialog.listener).onDialogClosed();

    }
}
