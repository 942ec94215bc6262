package app.rating;

import android.view.View;

import com.syneno.lightbox.darkrooms.ui.main.home.HomeFragment;

public class NotNowClickListener implements View.OnClickListener {

    public final RateDialog dialog;

    public NotNowClickListener(RateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismisses the dialog first, then notifies. The listener must be a
        // HomeFragment.RatePrompt.Callback, or the cast throws.
        dialog.dismiss();
        ((HomeFragment.RatePrompt.Callback) dialog.listener).onDialogClosed();

    }
}
