package app.rating;

import android.view.View;

public class NotNowClickListener implements View.OnClickListener {

    public final RateDialog dialog;

    public NotNowClickListener(RateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismisses the dialog first, then notifies the listener.
        dialog.dismiss();
        dialog.listener.onDialogClosed();

    }
}
