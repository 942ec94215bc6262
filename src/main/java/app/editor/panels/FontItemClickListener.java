/*
 * Handles a tap on a font row. It moves the checked mark in the owning fragment's font adapter to
 * this position. It then posts a TextEvent that carries the font's path on the default EventBus.
 */
package app.editor.panels;

import android.view.View;

import app.model.FontItem;
import app.event.TextEvent;
import app.ui.text.listeners.FontAdapterListener;
import org.greenrobot.eventbus.EventBus;

public final class FontItemClickListener implements View.OnClickListener {
    public final FontAdapter adapter;
    public final int position;

    public FontItemClickListener(FontAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FontAdapter.FontListener listener = adapter.listener;
        // The item is read from the clicked adapter, while the mark is moved on fontAdapter, so
        // both lists must hold the same fonts in the same order.
        FontItem item = adapter.items.get(position);
        // The listener must be a FontAdapterListener. The selection is changed on its fragment's
        // font adapter (fontAdapter), not on the adapter that was clicked.
        FontAdapterListener adapterListener = (FontAdapterListener) listener;
        FontAdapter fontAdapter = adapterListener.owner.fontAdapter;

        // Only the first checked item found is cleared. Tapping the font that is already checked
        // clears it and checks the same row again.
        for (int i = 0; i < fontAdapter.items.size(); i++) {
            if (fontAdapter.items.get(i).checked) {
                fontAdapter.items.get(i).checked = false;
                fontAdapter.notifyItemChanged(i);
                break;
            }
        }

        // Positions given by RecyclerView at bind time are never negative, so this branch always
        // runs here.
        if (position > -1) {
            fontAdapter.items.get(position).checked = true;
            fontAdapter.notifyItemRangeChanged(position, 1);
        }

        // The event is posted after the mark has moved, with item.value among its arguments.
        EventBus.getDefault().post(new TextEvent(2, 0, 255, item.value, "", "", 255, -1));

    }
}
