package app.editor.panels;

import android.view.View;

import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;
import app.editimage.callbacks.FilterListCallback;

/**
 * Applies one filter preset and pushes it onto the filter undo stack.
 */
public final class FilterClickListener implements View.OnClickListener {
    public final FilterAdapter owner;
    public final int position;

    public FilterClickListener(FilterAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        FilterAdapter.FilterListener listener = owner.listener;

        // The listener must be a FilterListCallback, otherwise the cast throws ClassCastException.
        EditImageFragment fragment =  ((FilterListCallback)listener).fragment;
        // Marks the chosen cell.
        fragment.filterAdapter.setSelected(position);
        // Keeps the chosen preset's index.
        fragment.currentFilterIndex = position;

        // Records it for undo/redo.
        if (fragment.filterUndoStack.size() == 0) {
            // An empty stack is seeded with preset 0 so the first undo goes back to the none cell.
            // A first click on 3 leaves the stack as [0, 3].
            fragment.filterUndoStack.add(0);
        }
        fragment.filterUndoStack.add(position);
        fragment.filterRedoStack.clear();

        // Applies the filter to the preview.
        fragment.applyFilterChain(position, fragment.adjustParams, fragment.filterChain);

        // Refreshes the preview.
        fragment.refreshPreview();

        // Updates the undo and redo buttons.
        fragment.updateUndoRedoButtons(fragment.getString(R.string.filter_image));

    }
}
