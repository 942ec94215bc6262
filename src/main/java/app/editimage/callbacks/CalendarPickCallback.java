/*
 * Holds the edit fragment for the calendar dialog callback interface; the constructor only stores
 * that reference.
 */
package app.editimage.callbacks;

import app.ui.dialog.CalendarDialog;

import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

public final class CalendarPickCallback implements CalendarDialog.CalendarCallback {
    public final EditImageFragment fragment;

    public CalendarPickCallback(EditImageFragment fragment) {
        this.fragment = fragment;
    }
}
