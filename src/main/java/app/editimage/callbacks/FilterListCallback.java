/*
 * Holds the edit-image fragment for the filter adapter's listener interface and declares no
 * overrides of its own.
 */
package app.editimage.callbacks;

import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

import app.editor.panels.FilterAdapter;

public final class FilterListCallback implements FilterAdapter.FilterListener {
    public final EditImageFragment fragment;

    public FilterListCallback(EditImageFragment fragment) {
        this.fragment = fragment;
    }  
}
