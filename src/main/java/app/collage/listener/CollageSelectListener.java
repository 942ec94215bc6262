/*
 * Holds the collage fragment as a CollageAdapter.LayoutSelectListener, adding no methods of its
 * own and no other state.
 */
package app.collage.listener;

import app.editor.panels.CollageAdapter;
import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;

public final class CollageSelectListener implements CollageAdapter.LayoutSelectListener {
    public final CollageFragment fragment;

    public CollageSelectListener(CollageFragment collageFragment) {
        this.fragment = collageFragment;
    }
}
