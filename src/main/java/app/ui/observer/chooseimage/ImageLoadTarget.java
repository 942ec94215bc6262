/*
 * Glide target for one tapped photo, acting on the decoded bitmap according to chooseAction. For
 * "choose_edit" it posts the bitmap to the shared previewBitmap and navigates to the editor.
 * Otherwise it adds the photo to selectedImages, marks its grid cell selected and refreshes the
 * selection strip and count.
 */
package app.ui.observer.chooseimage;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.navigation.Navigation;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.chooseimage.ChooseImageFragment;

import app.editor.panels.ImageListAdapter;
import app.model.PhotoItem;

public class ImageLoadTarget extends CustomTarget<Bitmap> {

    public final ChooseImageFragment fragment;
    public final String chooseAction;
    public final PhotoItem image;
    /**
     * Index of the tapped cell in the grid adapter's items, used to mark and redraw that cell.
     */
    public final int position;

    public ImageLoadTarget(ChooseImageFragment fragment, String chooseAction, PhotoItem image, int position) {
        this.fragment = fragment;
        this.chooseAction = chooseAction;
        this.image = image;
        this.position = position;
    }


    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

        if (this.chooseAction.equals("choose_edit")) {

            fragment.mainViewModel.previewBitmap.postValue(resource);
            Navigation.findNavController(fragment.binding.getRoot())
                    .navigate(R.id.action_chooseImageFragment_to_editImageFragment, null);

        } else if (fragment.selectedImages.size() == 9) {
            // Nine selected photos is the cap; at exactly nine the tap only shows a toast and
            // nothing is added.
            fragment.showToast(fragment.getString(R.string.enough_photo));

        } else {
            // This changes the shared PhotoItem, so adding the same item twice raises the count twice.
            image.selectionCount++;

            fragment.selectedImages.add(image);
            fragment.selectedAdapter.replaceItems(fragment.selectedImages);
            // Scrolls the strip to the photo just added, which sits at the last index.
            fragment.binding.selectedRecyclerView.smoothScrollToPosition(fragment.selectedImages.size() - 1);

            ImageListAdapter imageAdapter = fragment.imageAdapter;
            imageAdapter.items.get(position).selected = true;
            imageAdapter.notifyItemChanged(position);


            if (fragment.selectedImages.size() > 0) {
                fragment.binding.selectedLayout.setVisibility(View.VISIBLE);
            }
            fragment.updateCountText(fragment.selectedImages.size());
        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // A failed decode only shows a toast; selection and navigation are left as they were.
        fragment.showToast(fragment.getString(R.string.image_error));
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

}
