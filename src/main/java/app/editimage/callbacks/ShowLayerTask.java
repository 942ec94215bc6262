/*
 * Returns the fragment to its tool panel state, then makes the done control visible and sets its
 * text to white.
 */
package app.editimage.callbacks;

import android.graphics.Color;
import android.view.View;

import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

public final class ShowLayerTask implements Runnable {
    public final EditImageFragment fragment;

    public ShowLayerTask(EditImageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * resetToolPanel runs first, before cvDone is shown and tvDone turns white.
     */
    public final void run() {
        fragment.resetToolPanel();
        fragment.binding.cvDone.setVisibility(View.VISIBLE);
        fragment.binding.tvDone.setTextColor(Color.WHITE);
    }
}
