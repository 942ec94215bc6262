/*
 * A Runnable that mounts a text editing screen as a child fragment of the edit image fragment.
 */
package app.editimage.callbacks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.ui.text.listeners.TextEditFragment;
import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

public final class ShowTextFragmentTask implements Runnable {
    public final EditImageFragment fragment;

    /**
     * Places a new TextEditFragment into R.id.fragment_text; nothing happens unless
     * fragment.isAdded() returns true, and every run builds a fresh instance.
     */
    public final void run() {
        if (fragment.isAdded()) {
            Fragment textFragment = new TextEditFragment();
            FragmentTransaction transaction = this.fragment.getChildFragmentManager().beginTransaction();
            // add, unlike replace, keeps anything already in fragment_text, so two runs leave two
            // TextEditFragment instances there.
            transaction.add(R.id.fragment_text, textFragment, null);
            // Because the transaction is on the back stack, a back press removes the text fragment
            // again.
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    public ShowTextFragmentTask(EditImageFragment editFragment) {
        this.fragment = editFragment;
    }
}
