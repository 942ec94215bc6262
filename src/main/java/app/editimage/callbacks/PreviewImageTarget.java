/*
 * Receives a bitmap from a Glide request and hands it to the edit fragment's overlay image view.
 * Its code matches PreviewBitmapTarget line for line.
 */
package app.editimage.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

/**
 * Shows the loaded bitmap in imOverlay, like PreviewBitmapTarget; the placeholder callback does
 * nothing.
 */
public class PreviewImageTarget extends CustomTarget<Bitmap> {
    public final EditImageFragment fragment;

    public PreviewImageTarget(EditImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // Replaces whatever imOverlay showed before with the decoded bitmap; the transition
        // argument is ignored.
        fragment.binding.imOverlay.setImageBitmap(resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
