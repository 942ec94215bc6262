/*
 * Runnable that pushes a new TextEditFragment into the fragment_text container among the collage
 * fragment's child fragments, on the back stack so popping it removes the fragment.
 */
package app.collage.listener;

import androidx.fragment.app.FragmentTransaction;

import app.ui.text.listeners.TextEditFragment;
import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;

public final class TextPanelRunnable implements Runnable {
    public final CollageFragment fragment;

    public TextPanelRunnable(CollageFragment collageFragment) {
        this.fragment = collageFragment;
    }

    @Override
    public final void run() {
        // Does nothing when the fragment is not added, since getChildFragmentManager throws before
        // attachment; otherwise each run adds one more instance.
        if (fragment.isAdded()) {
            TextEditFragment textEditFragment = new TextEditFragment();
            FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_text, textEditFragment, null);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }
}
