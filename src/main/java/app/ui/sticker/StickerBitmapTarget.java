package app.ui.sticker;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.model2.StickerEvent;

/**
 * Passes a loaded bitmap on as a StickerEvent. The fragment argument is never stored.
 */
public class StickerBitmapTarget extends e.c.a.p.j.c_2 {

    public StickerBitmapTarget(StickerFragment stickerFragment) {
    }

    @Override
    public void f(Drawable drawable) {

    }

    @Override
    public void b(Object obj, e.c.a.p.k.b transition) {
        // Throws ClassCastException if the loaded resource is not a Bitmap.
        Bitmap bitmap = (Bitmap) obj;
        m.a.a.c_2.b().g(new StickerEvent(bitmap));
        n.a.a.a("onResourceReady");
    }


}
