/*
 * Holds the edit fragment for the image adapter's listener interface; the constructor only stores
 * that reference.
 */
package app.editimage.callbacks;

import app.editor.panels.ImageAdapter;

import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

public final class ImageItemCallback implements ImageAdapter.ImageListener {
    public final EditImageFragment fragment;

    public ImageItemCallback(EditImageFragment fragment) {
        this.fragment = fragment;
    }
}
