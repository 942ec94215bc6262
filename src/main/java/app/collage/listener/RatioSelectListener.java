package app.collage.listener;

import app.editor.panels.OptionAdapter;
import app.model.OptionItem;
import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;

public final class RatioSelectListener implements OptionAdapter.OnRadioSelectedListener {
    public final CollageFragment fragment;

    public RatioSelectListener(CollageFragment collageFragment) {
        this.fragment = collageFragment;
    }

    @Override
    public final void onItemSelected(OptionItem optionItem, int position) {
        CollageFragment collageFragment = this.fragment;
        collageFragment.ratioAdapter.selectIndex(position);
        collageFragment.ratioValue = optionItem.value;
        String ratio = optionItem.value;
        // "Square" maps to 1:1; any other value goes to applyRatio unchanged.
        collageFragment.applyRatio(ratio.equals("Square") ? "1:1" : ratio);
        // An empty undo list is seeded with 3:4 first. The raw value, such as "Square", is what
        // gets stored, not the mapped ratio.
        if (collageFragment.ratioUndo.size() == 0) {
            collageFragment.ratioUndo.add("3:4");
        }
        collageFragment.ratioUndo.add(optionItem.value);
        collageFragment.refreshToolState(collageFragment.getString(R.string.ratio));
    }
}
