package app.editimage.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

/**
 * Shows a loaded bitmap in imageTwo; the placeholder callback does nothing.
 */
public class PreviewBitmapTarget extends e.c.a.p.j.c_2 {
    public final EditImageFragment fragment;

    public PreviewBitmapTarget(EditImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(Object resource, e.c.a.p.k.b glideAnimation) {
        // The cast means this target must only receive bitmap loads.
        final Bitmap bitmap = (Bitmap) resource;
        fragment.binding.imageTwo.setImageBitmap(bitmap);
    }

    @Override
    public void f(Drawable placeholder) {

    }
}
