package app.editimage.callbacks;

import app.editor.panels.ToolAdapter2;

import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

/**
 * Binds ToolAdapter2 tool events to the edit fragment it holds.
 */
public final class ToolItemCallback implements ToolAdapter2.ToolListener {
    public final EditImageFragment fragment;

    public ToolItemCallback(EditImageFragment fragment) {
        this.fragment = fragment;
    }
}
