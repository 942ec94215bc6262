/*
 * Handles a pick in the ratio list: highlights the row, stores and applies the ratio, pushes it on
 * the ratio undo list and refreshes the Ratio tool state.
 */
package app.collage.listener;

import app.editor.panels.OptionAdapter;
import app.model.OptionItem;
import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;

public final class RatioSelectListener implements OptionAdapter.OnRadioSelectedListener {
    public final CollageFragment fragment;

    public RatioSelectListener(CollageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(OptionItem optionItem, int position) {
        fragment.ratioAdapter.selectIndex(position);
        fragment.ratioValue = optionItem.value;
        String ratio = optionItem.value;
        // Only the applied value is translated: "Square" becomes "1:1", while ratioValue and
        // ratioUndo keep "Square".
        fragment.applyRatio(ratio.equals("Square") ? "1:1" : ratio);
        if (fragment.ratioUndo.size() == 0) {
            // An empty undo list is seeded with 3:4 first, so picking Square yields ["3:4",
            // "Square"].
            fragment.ratioUndo.add("3:4");
        }
        fragment.ratioUndo.add(optionItem.value);
        fragment.refreshToolState(fragment.getString(R.string.ratio));
    }
}
