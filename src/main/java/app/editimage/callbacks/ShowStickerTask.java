package app.editimage.callbacks;

import androidx.fragment.app.FragmentTransaction;

import app.ui.sticker.StickerFragment;

import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

/**
 * Opens a new StickerFragment in the fragment_sticker container, using the manager returned by
 * getChildFragmentManager().
 */
public final class ShowStickerTask implements Runnable {
    public final EditImageFragment fragment;

    public ShowStickerTask(EditImageFragment fragment) {
        this.fragment = fragment;
    }

    public final void run() {
        // When the fragment is not added the task does nothing.
        if (fragment.isAdded()) {
            StickerFragment stickerFragment = new StickerFragment();
            FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_sticker, stickerFragment, null);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }
}
