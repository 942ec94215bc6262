package app.collage.listener;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;

import java.util.List;

/**
 * Adds each loaded bitmap to the shared list and fills the puzzle once expectedCount bitmaps have
 * arrived.
 * Each bitmap takes its path's slot (index), so the pieces follow the paths' order.
 */
public class CollageBitmapTarget extends CustomTarget<Bitmap> {
    public final List<Bitmap> bitmaps;
    public final int expectedCount;
    public final CollageFragment fragment;
    public final int index;

    public CollageBitmapTarget(CollageFragment fragment, List<Bitmap> bitmaps, int expectedCount, int index) {
        this.fragment = fragment;
        this.bitmaps = bitmaps;
        this.expectedCount = expectedCount;
        this.index = index;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        bitmaps.set(index, resource);
        // Only the load that completes the count fills the puzzle; earlier loads just add to the
        // list.
        if (!bitmaps.contains(null)) {
            // Fewer images than layout areas: repeat the loaded images to fill every area
            if (fragment.imagePaths.size() < fragment.puzzleLayout.getAreaCount()) {
                for (int i = 0; i < fragment.puzzleLayout.getAreaCount(); i++) {
                    // With 2 bitmaps and 5 areas the indices used are 0, 1, 0, 1, 0.
                    fragment.binding.puzzleView.addPiece(bitmaps.get(i % expectedCount));
                }
            } else {
                fragment.binding.puzzleView.addPieces(bitmaps);
            }
            fragment.loadingDialog.dismiss();
        }
    }
}
