package app.collage.listener;

import androidx.fragment.app.Fragment;

import app.ui.sticker.StickerFragment;
import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;

public final class ToolbarRunnable implements Runnable {
    public final CollageFragment fragment;

    public ToolbarRunnable(CollageFragment collageFragment) {
        this.fragment = collageFragment;
    }

    @Override
    public final void run() {
        Fragment fragment = this.fragment;
        if (fragment.O()) {
            StickerFragment stickerFragment = new StickerFragment();
            d.n.b.a0 fragmentManager = fragment.o();
            d.n.b.a transaction = new d.n.b.a(fragmentManager);
            transaction.h(R.id.fragment_sticker, stickerFragment, null, 1);
            transaction.c(null);
            transaction.d();
        }
    }
}
