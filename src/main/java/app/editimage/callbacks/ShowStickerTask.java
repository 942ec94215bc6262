package app.editimage.callbacks;

import androidx.fragment.app.Fragment;

import app.ui.sticker.StickerFragment;

import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

/**
 * Opens a new StickerFragment in the fragment_sticker container, using the manager returned by
 * o().
 */
public final class ShowStickerTask implements Runnable {
    public final EditImageFragment fragment;

    public ShowStickerTask(EditImageFragment editImageFragment) {
        this.fragment = editImageFragment;
    }

    public final void run() {
        Fragment fragment = this.fragment;
        // When O() is false the task does nothing.
        if (fragment.O()) {
            StickerFragment stickerFragment = new StickerFragment();
            d.n.b.a0 fragmentManager = fragment.o();
            d.n.b.a transaction = new d.n.b.a(fragmentManager);
            transaction.h(R.id.fragment_sticker, stickerFragment, (String) null, 1);
            transaction.c(null);
            transaction.d();
        }
    }
}
