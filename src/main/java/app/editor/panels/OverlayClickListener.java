/*
 * Handles a tap in the overlay list, reaching the EditImageFragment through the adapter's
 * listener, which must be an ImageItemCallback. Position 0 means no overlay: the image is cleared
 * and overlayPath becomes "". Any other position stores item.value and loads it through Glide into
 * a PreviewImageTarget, so the image arrives later. Each tap then pushes the item's value onto the
 * overlay undo stack and empties the redo stack.
 */
package app.editor.panels;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;
import app.model.OverlayItem;
import app.editimage.callbacks.ImageItemCallback;
import app.editimage.callbacks.PreviewImageTarget;

public final class OverlayClickListener implements View.OnClickListener {
    public final ImageAdapter owner;
    public final int position;

    public OverlayClickListener(ImageAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        ImageAdapter.ImageListener listener = owner.listener;
        OverlayItem item = owner.images.get(position);
        EditImageFragment fragment = ((ImageItemCallback)listener).fragment;

            fragment.overlayAdapter.selectItem(position);
            if (position == 0) {
                fragment.binding.imOverlay.setImageBitmap(null);
                fragment.overlayPath = "";
            } else {
                fragment.overlayPath = item.value;
               RequestBuilder<Bitmap> requestBuilder = Glide.with(fragment.requireContext()).asBitmap().load(item.value);
                requestBuilder.into(new PreviewImageTarget(fragment));
            }

            // An empty stack is seeded with "" so it also holds the state before the first choice.
            if (fragment.overlayUndoStack.size() == 0) {
                fragment.overlayUndoStack.add("");
            }

            // Pushes item.value even for position 0, while overlayPath is set to "" in that case.
            fragment.overlayUndoStack.add(item.value);
            // A new choice drops any steps that could have been redone.
            fragment.overlayRedoStack.clear();
            fragment.updateUndoRedoButtons(fragment.getString(R.string.overlay));


    }
}
