package app.editimage.callbacks;

import app.ui.dialog.CalendarDialog;

import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

/**
 * Binds CalendarDialog callbacks to the edit fragment it holds.
 */
public final class ToolbarCallback implements CalendarDialog.CalendarCallback {
    public final EditImageFragment fragment;

    public ToolbarCallback(EditImageFragment fragment) {
        this.fragment = fragment;
    }
}
