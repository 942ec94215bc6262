package app.editimage.callbacks;

import app.editor.panels.DrawToolAdapter;

import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

/**
 * Binds DrawToolAdapter tool events to the edit fragment it holds.
 */
public final class DrawToolCallback implements DrawToolAdapter.ToolListener {
    /**
     * Final, so every tool event reaches the fragment this callback was built with.
     */
    public final EditImageFragment fragment;

    public DrawToolCallback(EditImageFragment fragment) {
        this.fragment = fragment;
    }
}
