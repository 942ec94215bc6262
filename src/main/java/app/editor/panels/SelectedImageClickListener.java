/*
 * Removes a picked photo when its delete button is tapped, unless the fragment reports a fast
 * click. It drops the entry from the fragment's selectedImages by position and refreshes the
 * strip. It then lowers the selection count of the first gallery image with the same path. Finally
 * it hides the panel when no picks remain and updates the count text.
 */
package app.editor.panels;

import android.view.View;

import app.model.PhotoItem;
import app.ui.observer.chooseimage.ChooseImageAdapterListener;
import com.syneno.lightbox.darkrooms.ui.main.chooseimage.ChooseImageFragment;

public final class SelectedImageClickListener implements View.OnClickListener {
    public final SelectedImageAdapter adapter;
    public final int position;
    @Override
    public final void onClick(final View view) {
        final SelectedImageAdapter.SelectedImageListener listener = adapter.listener;
        // Held as a reference, so its path survives replaceItems clearing items below.
        final PhotoItem photoItem = adapter.items.get(position);
        final ChooseImageFragment fragment = ((ChooseImageAdapterListener)listener).fragment;
        if (!fragment.isFastClick()) {
            fragment.selectedImages.remove(position);
            fragment.selectedAdapter.replaceItems(fragment.selectedImages);
            // lower the selection count of the matching gallery image
            int i = 0;
            while (i < fragment.imageList.size()) {
                if (!fragment.imageList.get(i).path.equals(photoItem.path)) {
                    ++i;
                    continue;
                }
                // For example, a count of 3 becomes 2 and the image stays selected, while a count
                // of 1 becomes 0 and clears selected.
                if (fragment.imageList.get(i).selectionCount > 1) {
                    fragment.imageList.get(i).selectionCount = fragment.imageList.get(i).selectionCount - 1;
                }
                else {
                    fragment.imageList.get(i).selectionCount = 0;
                    fragment.imageList.get(i).selected = false;
                }
                fragment.imageAdapter.notifyItemChanged(i);
                break;
            }
            // Hides the panel once no picks remain.
            if (fragment.selectedImages.size() == 0) {
                fragment.binding.selectedLayout.setVisibility(View.GONE);
            }
            fragment.updateCountText(fragment.selectedImages.size());
        }
    }

    public SelectedImageClickListener(SelectedImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
