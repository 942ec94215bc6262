package app.collage.listener;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;

import java.util.List;

/**
 * Adds each loaded bitmap to the shared list and fills the puzzle once expectedCount bitmaps have
 * arrived.
 */
public class CollageBitmapTarget extends e.c.a.p.j.c_2 {
    public final List<Bitmap> bitmaps;
    public final int expectedCount;
    public final CollageFragment fragment;

    public CollageBitmapTarget(CollageFragment activity, List<Bitmap> bitmaps, int expectedCount) {
        this.fragment = activity;
        this.bitmaps = bitmaps;
        this.expectedCount = expectedCount;
    }

    @Override
    public void f(Drawable placeholder) {

    }

    @Override
    public void b(Object resource, e.c.a.p.k.b transition) {
        bitmaps.add((Bitmap) resource);
        // Only the load that completes the count fills the puzzle; earlier loads just add to the
        // list.
        if (bitmaps.size() == expectedCount) {
            // Fewer images than layout areas: repeat the loaded images to fill every area
            if (fragment.imagePaths.size() < fragment.puzzleLayout.j()) {
                for (int i = 0; i < fragment.puzzleLayout.j(); i++) {
                    // With 2 bitmaps and 5 areas the indices used are 0, 1, 0, 1, 0.
                    fragment.binding.puzzleView.a(bitmaps.get(i % expectedCount));
                }
            } else {
                fragment.binding.puzzleView.b(bitmaps);
            }
        }
        fragment.loadingDialog.J0(false, false);
    }
}
