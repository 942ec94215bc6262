/*
 * Implements SelectedImageAdapter.SelectedImageListener with no methods of its own, so it only
 * carries a reference to its ChooseImageFragment.
 */
package app.ui.observer.chooseimage;

import com.syneno.lightbox.darkrooms.ui.main.chooseimage.ChooseImageFragment;

import app.editor.panels.SelectedImageAdapter;

public final class ChooseImageAdapterListener implements SelectedImageAdapter.SelectedImageListener {

    public final ChooseImageFragment fragment;

    public ChooseImageAdapterListener(ChooseImageFragment fragment) {
        this.fragment = fragment;
    }
}
