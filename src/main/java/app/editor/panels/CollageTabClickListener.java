/*
 * Handles a tap on a collage layout tab. It moves the adapter's selection to this tab, applies
 * that layout in the owning CollageFragment and adds it to the fragment's undo history.
 */
package app.editor.panels;

import android.view.View;

import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;

import app.collage.listener.CollageSelectListener;

public final class CollageTabClickListener implements View.OnClickListener {
    public final CollageAdapter adapter;
    public final int position;

    public CollageTabClickListener(CollageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int previous = adapter.selectedPosition;
        // Tapping the tab that is already selected does nothing, so it adds no undo entry.
        if (previous == position) {
            return;
        }

        // Both the old and the new tab are redrawn, so the highlight moves in one step.
        adapter.notifyItemChanged(previous);
        adapter.selectedPosition = position;
        adapter.notifyItemChanged(position);
        // The adapter's listener must be a CollageSelectListener, or this cast throws
        // ClassCastException.
        CollageFragment fragment = ((CollageSelectListener) adapter.listener).fragment;
        fragment.applyCollageLayout(position);
        fragment.savedCollageIndex = position;
        // The history always starts with the default layout
        if (fragment.collageUndo.size() == 0) {
            fragment.collageUndo.add(0);
        }
        // A first tap on tab 3 leaves the history as [0, 3].
        fragment.collageUndo.add(position);
        fragment.refreshToolState(fragment.getString(R.string.collage));
    }
}
