/*
 * Holds the edit fragment for use by the adjust list listener interface; the constructor only
 * stores that reference.
 */
package app.editimage.callbacks;

import app.editor.panels.AdjustAdapter;

import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

public final class AdjustListCallback implements AdjustAdapter.AdjustListener {
    public final EditImageFragment fragment;

    public AdjustListCallback(EditImageFragment fragment) {
        this.fragment = fragment;
    }
}
