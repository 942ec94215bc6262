package app.editor.panels;

import android.view.View;

import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;
import app.editimage.callbacks.EditImageCallback;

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
        final int position=this.position;

        // The listener must be an EditImageCallback, otherwise the cast throws ClassCastException.
        EditImageFragment fragment =  ((EditImageCallback)listener).fragment;
        // Seçimi güncelle
        fragment.filterAdapter.setSelected(position);
        // 1️⃣ Seçilen preset indeksini sakla
        fragment.currentFilterIndex = position;

        // 2️⃣ Undo/redo için yığına kaydet
        if (fragment.filterUndoStack.size() == 0) {
            // An empty stack is seeded with preset 0 so the first undo goes back to the none cell.
            // A first click on 3 leaves the stack as [0, 3].
            fragment.filterUndoStack.add(0);
        }
        fragment.filterUndoStack.add(position);
        fragment.filterRedoStack.clear();

        // 3️⃣ Filtreyi preview’e uygula
        fragment.applyFilterChain(position, fragment.adjustParams, fragment.filterChain);

        // 4️⃣ Önizlemeyi yenile
        fragment.refreshPreview();

        // 5️⃣ Undo/redo butonlarını güncelle
        fragment.updateUndoRedoButtons(fragment.getString(R.string.filter_image));

    }
}
