/*
 * Glide target that shows a loaded bitmap as the collage fragment's background. The fragment is
 * given at construction, and onResourceReady writes the bitmap straight into
 * binding.imageBackground.
 */
package app.collage.listener;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;

public class BackgroundImageTarget extends CustomTarget<Bitmap> {
    public final CollageFragment fragment;

    public BackgroundImageTarget(CollageFragment collageFragment) {
        this.fragment = collageFragment;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        // nothing to release
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The fragment's binding must still be set when the load completes.
        this.fragment.binding.imageBackground.setImageBitmap(resource);
    }
}
