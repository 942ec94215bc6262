/*
 * Holds the edit fragment for the history adapter's listener interface; the constructor only
 * stores that reference.
 */
package app.editimage.callbacks;

import app.editor.panels.HistoryAdapter;

import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

public final class HistoryItemCallback implements HistoryAdapter.HistoryListener {
    public final EditImageFragment fragment;

    public HistoryItemCallback(EditImageFragment fragment) {
        this.fragment = fragment;
    }
}
