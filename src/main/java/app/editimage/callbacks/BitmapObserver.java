package app.editimage.callbacks;

import android.graphics.Bitmap;

import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

import androidx.lifecycle.Observer;

public final class BitmapObserver implements Observer<Bitmap> {
    public final EditImageFragment fragment;

    public BitmapObserver(EditImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Bitmap bitmap) {
        // Posting to layoutOne moves setCropBitmap onto that view's queue instead of running it
        // inside the observer call.
        fragment.binding.layoutOne.post(() -> {
            fragment.setCropBitmap(bitmap);
        });
    }
}
