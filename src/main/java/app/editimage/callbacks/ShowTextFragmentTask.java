package app.editimage.callbacks;

import androidx.fragment.app.Fragment;

import app.ui.text.listeners.TextEditFragment;
import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

public final class ShowTextFragmentTask implements Runnable {
    public final EditImageFragment fragment;

    /**
     * Places a new TextEditFragment into R.id.fragment_text; nothing happens unless ef.O() returns
     * true, and every run builds a fresh instance.
     */
    public final void run() {
        EditImageFragment ef = this.fragment;
        if (ef.O()) {
            Fragment textFragment = new TextEditFragment();
            d.n.b.a0 fragmentManager = this.fragment.o();
            d.n.b.a transaction = new d.n.b.a(fragmentManager);
            transaction.h(R.id.fragment_text, textFragment, (String)null, 1);
            transaction.c(null);
            transaction.d();
        }
    }

    public ShowTextFragmentTask(EditImageFragment editFragment) {
        this.fragment = editFragment;
    }
}
