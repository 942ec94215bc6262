package app.editor.panels;

import android.view.View;

import app.event.TextEvent;
import app.ui.text.listeners.TextEditFragment;
import app.ui.text.listeners.ToolMenuListener;
import org.greenrobot.eventbus.EventBus;

/**
 * Click on a text menu item. close_text and keyboard post a TextEvent of type 5 with action 0
 * (close the text tool) or 1 (toggle the input row); font, alignment and color check the item and
 * show only that panel.
 */
public final class ToolClickListener implements View.OnClickListener {
    public final ToolbarAdapter adapter;
    public final int position;

    public ToolClickListener(ToolbarAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        String value = adapter.items.get(position).value;
        // These two only post an event and return early, so the selection and panel visibility
        // stay as they were.
        if (value.equals("close_text") || value.equals("keyboard")) {
            EventBus.getDefault().post(new TextEvent(5, 0, 255, "", "", "", 255, value.equals("close_text") ? 0 : 1));
            return;
        }
        // Any value other than font, alignment or color hides all three panels after selecting the
        // item.
        adapter.selectItem(position);
        // adapter.listener must be a ToolMenuListener, or this cast throws ClassCastException.
        TextEditFragment fragment = ((ToolMenuListener) adapter.listener).owner;
        fragment.binding.fontText.getRoot().setVisibility(value.equals("font") ? View.VISIBLE : View.GONE);
        fragment.binding.alignmentText.getRoot().setVisibility(value.equals("alignment") ? View.VISIBLE : View.GONE);
        fragment.binding.colorText.getRoot().setVisibility(value.equals("color") ? View.VISIBLE : View.GONE);
    }
}
