package app.collage.listener;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.databinding.CollageLayoutBinding;
import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;

public class ImageTarget extends e.c.a.p.j.c_2 {
    public final CollageFragment fragment;

    public ImageTarget(CollageFragment collageFragment) {
        this.fragment = collageFragment;
    }

    @Override
    public void f(Drawable drawable) {
        // nothing to release
    }

    @Override
    public void b(Object obj, e.c.a.p.k.b transition) {
        Bitmap bitmap = (Bitmap) obj;
        ((CollageLayoutBinding) this.fragment.binding).imageBackground.setImageBitmap(bitmap);
    }
}
