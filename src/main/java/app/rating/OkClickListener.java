package app.rating;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The confirm button of RateDialog.
 */
public class OkClickListener implements View.OnClickListener {

    public final RateDialog dialog;

    public OkClickListener(RateDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Four or five stars open the app's store page; fewer open a mail to the support address. A
     * chosen rating is remembered in the prefs. In "back" mode (showLater) the listener then exits.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Without a chosen rating, nothing is saved or opened. Only the showLater exit below can
        // still run.
        if (dialog.rated) {
            dialog.prefs.edit().putBoolean("rated", true).apply();
            String packageName = dialog.context.getPackageName();
            if (dialog.ratingBar.getRating() >= 4) {
                try {
                    open(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            } else {
                try {
                    open(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + dialog.supportEmail))
                            .putExtra(Intent.EXTRA_SUBJECT, "Feedback " + packageName));
                } catch (ActivityNotFoundException ignored) {
                    // No mail app: nothing to send the feedback with.
                }
            }
        }
        if (dialog.showLater) {
            dialog.listener.onExit();
        }
    }

    private void open(Intent intent) {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when dialog.context is not an Activity.
        dialog.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
