/*
 * Holds the collage fragment as a BackgroundAdapter.BackgroundListener, adding no methods of its
 * own and no other state.
 */
package app.collage.listener;

import app.editor.panels.BackgroundAdapter;
import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;

public final class BackgroundSelectListener implements BackgroundAdapter.BackgroundListener {
    public final CollageFragment fragment;

    public BackgroundSelectListener(CollageFragment collageFragment) {
        this.fragment = collageFragment;
    }
}
