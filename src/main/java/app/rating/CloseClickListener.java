/*
 * Handles the close icon. It dismisses the dialog, then reports the close through the dialog's
 * listener, which must already be set.
 */
package app.rating;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {

    public final RateDialog dialog;

    public CloseClickListener(RateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Same sequence as "not now".
        dialog.dismiss();
        dialog.listener.onDialogClosed();

    }
}
