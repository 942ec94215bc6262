/*
 * Starts loading a tapped photo from the choose-image grid, skipping the three trailing
 * placeholders, and lets ImageLoadTarget act on it.
 */
package app.ui.observer.chooseimage;

import com.syneno.lightbox.darkrooms.ui.main.chooseimage.ChooseImageFragment;

import com.bumptech.glide.Glide;

import app.editor.panels.ImageListAdapter;
import app.model.PhotoItem;

public final class ImageSelectListener implements ImageListAdapter.OnItemSelectedListener {

    public final ChooseImageFragment fragment;

    public ImageSelectListener(ChooseImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(PhotoItem photoItem, int position, String action) {


        // the last three items are empty placeholders
        if (position != fragment.imageList.size() - 1 &&
                position != fragment.imageList.size() - 2 &&
                position != fragment.imageList.size() - 3) {

            // Reached only off the placeholders: with 13 items, positions 10 to 12 never get here.
            // Glide requests the bitmap at 1000 by 1000 and hands it, with action and position, to
            // ImageLoadTarget.
            Glide.with(fragment.requireContext()).asBitmap().load(photoItem.path).override(1000, 1000)
                    .into(new ImageLoadTarget(fragment, action, photoItem, position));
        }
    }
}
