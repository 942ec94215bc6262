package app.editimage.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

/**
 * Shows the loaded bitmap in imageTwo, like PreviewBitmapTarget; the placeholder callback does
 * nothing.
 */
public class PreviewImageTarget extends e.c.a.p.j.c_2 {
    public final EditImageFragment fragment;

    public PreviewImageTarget(EditImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(Object resource, e.c.a.p.k.b glideAnimation) {
        // The cast assumes a bitmap load.
        final Bitmap myBitmap = (Bitmap) resource;
        fragment.binding.imageTwo.setImageBitmap(myBitmap);
    }

    @Override
    public void f(Drawable placeholder) {

    }
}
