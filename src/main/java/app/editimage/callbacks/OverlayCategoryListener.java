/*
 * Handles taps on overlay category titles. It marks the tapped title, swaps the overlay grid to
 * that category's sticker list and scrolls the grid back to its first item. It then reselects the
 * overlay named by overlayPath.
 */
package app.editimage.callbacks;

import app.editor.panels.TitleAdapter;
import app.model.SwitchItem;

import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

public final class OverlayCategoryListener implements TitleAdapter.TitleListener {

    public final EditImageFragment fragment;

    public OverlayCategoryListener(EditImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(SwitchItem item, int position) {
        fragment.overlayCategoryAdapter.selectItem(position);
        // Matching ignores case, so "dust" and "Dust" both pick dustStickers. A value outside the
        // six known names leaves the grid showing the list it already had.
        if (item.value.toLowerCase().equals("DUST".toLowerCase())) {
            fragment.overlayAdapter.setImages(fragment.dustStickers);
        } else if (item.value.toLowerCase().equals("FLARES".toLowerCase())) {
            fragment.overlayAdapter.setImages(fragment.flareStickers);
        } else if (item.value.toLowerCase().equals("LEAKS".toLowerCase())) {
            fragment.overlayAdapter.setImages(fragment.leakStickers);
        } else if (item.value.toLowerCase().equals("SKY".toLowerCase())) {
            fragment.overlayAdapter.setImages(fragment.skyStickers);
        } else if (item.value.toLowerCase().equals("WEATHER".toLowerCase())) {
            fragment.overlayAdapter.setImages(fragment.weatherStickers);
        } else if (item.value.toLowerCase().equals("FIRE".toLowerCase())) {
            fragment.overlayAdapter.setImages(fragment.fireStickers);
        }
        // The grid is scrolled to its first item whether or not the list changed.
        fragment.binding.layoutGallery.optionList.scrollToPosition(0);
        // This runs after setImages, so the selection is made against the newly set list.
        fragment.overlayAdapter.selectByPath(fragment.overlayPath);
    }
}
