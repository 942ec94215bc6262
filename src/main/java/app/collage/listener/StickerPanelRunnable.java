/*
 * Runnable that pushes a new StickerFragment into the fragment_sticker container among the collage
 * fragment's child fragments, on the back stack.
 */
package app.collage.listener;

import androidx.fragment.app.FragmentTransaction;

import app.ui.sticker.StickerFragment;
import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;

public final class StickerPanelRunnable implements Runnable {
    public final CollageFragment fragment;

    public StickerPanelRunnable(CollageFragment collageFragment) {
        this.fragment = collageFragment;
    }

    @Override
    public final void run() {
        // Skipped when the fragment is not added, since getChildFragmentManager throws before
        // attachment; otherwise each run adds another instance.
        if (fragment.isAdded()) {
            StickerFragment stickerFragment = new StickerFragment();
            FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_sticker, stickerFragment, null);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }
}
