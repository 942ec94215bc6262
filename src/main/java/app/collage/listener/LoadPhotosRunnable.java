package app.collage.listener;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class LoadPhotosRunnable implements Runnable {
    public final CollageFragment fragment;

    public LoadPhotosRunnable(CollageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(fragment);
        // Every CollageBitmapTarget below gets this same list and the same min count.
        ArrayList bitmapList = new ArrayList();
        // Only as many photos as the layout has areas are loaded: 5 paths and 4 areas load 4. With
        // zero of either, nothing loads.
        int min = Math.min(fragment.imagePaths.size(), fragment.puzzleLayout.getAreaCount());
        // One slot per path: a load fills its own, whatever order the loads finish in.
        bitmapList.addAll(Collections.nCopies(min, null));
        for (int index = 0; index < min; index++) {
            // Glide.with throws when the fragment is not attached, and the loads not yet started
            // are skipped.
            RequestBuilder<Bitmap> requestBuilder = Glide.with(fragment).asBitmap().load(fragment.imagePaths.get(index)).override(400, 400);
            requestBuilder.into(new CollageBitmapTarget(fragment, bitmapList, min, index));
        }
    }
}
