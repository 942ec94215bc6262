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
        // Posting to containerView moves setCropBitmap onto that view's queue instead of running it
        // inside the observer call.
        fragment.binding.containerView.post(() -> {
            fragment.setCropBitmap(bitmap);
        });
    }
}
