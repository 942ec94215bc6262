/*
 * On a swatch click, marks that position as selected in the fragment's color adapter. It then
 * posts a TextEvent of kind 4 whose sixth argument is the swatch's value.
 */
package app.ui.text.listeners;

import app.editor.panels.ColorAdapter;
import app.model.ColorItem;
import app.event.TextEvent;
import org.greenrobot.eventbus.EventBus;

public final class TextColorClickListener implements ColorAdapter.ColorClickListener {


    public TextColorClickListener(TextEditFragment owner) {
        this.owner = owner;
    }

    public final TextEditFragment owner;

    @Override
    public final void onColorClick(ColorItem item, int position) {
        this.owner.colorAdapter.setSelectedPosition(position);
        EventBus.getDefault().post(new TextEvent(4, 0, 255, "", "", item.value, 255, -1));

    }

}
