package app.collage.listener;

import androidx.fragment.app.Fragment;

import app.ui.text.listeners.TextEditFragment;
import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;

public final class ShowToolbarRunnable implements Runnable {
    public final CollageFragment fragment;

    public ShowToolbarRunnable(CollageFragment collageFragment) {
        this.fragment = collageFragment;
    }

    @Override
    public final void run() {
        Fragment fragment = this.fragment;
        if (fragment.O()) {
            TextEditFragment textEditFragment = new TextEditFragment();
            d.n.b.a0 fragmentManager = fragment.o();
            d.n.b.a transaction = new d.n.b.a(fragmentManager);
            transaction.h(R.id.fragment_text, textEditFragment, null, 1);
            transaction.c(null);
            transaction.d();
        }
    }
}
