package app.editimage.callbacks;

import android.graphics.Bitmap;

import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

import lifecycle.t;

public final class BitmapObserver implements t {
    public final EditImageFragment fragment;

    public BitmapObserver(EditImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        final Bitmap og = (Bitmap) obj;
        // Posting to layoutOne moves setCropBitmap onto that view's queue instead of running it
        // inside the observer call.
        fragment.binding.layoutOne.post(() -> {
            fragment.setCropBitmap(og);
        });
    }
}
