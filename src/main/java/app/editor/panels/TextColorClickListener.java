/*
 * Handles a tap on a text color tab, reaching the TextEditFragment through the owner field of the
 * adapter's listener, which must be a ColorTabListener. It moves the checked mark in
 * fragment.colorTabAdapter, stores the tapped item's value in initialTab, and posts a TextEvent
 * that carries that value.
 */
package app.editor.panels;

import android.view.View;

import app.ui.text.listeners.ColorTabListener;
import app.ui.text.listeners.TextEditFragment;
import app.event.TextEvent;
import org.greenrobot.eventbus.EventBus;

public final class TextColorClickListener implements View.OnClickListener {
    public final TextColorAdapter owner;
    public final int position;

    public TextColorClickListener(TextColorAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        TextEditFragment fragment = ((ColorTabListener) this.owner.listener).owner;
        TextColorAdapter adapter = fragment.colorTabAdapter;

        // Unchecks only the first checked tab found, then stops.
        for(int i = 0; i < adapter.items.size(); ++i) {
            if (adapter.items.get(i).checked) {
                adapter.items.get(i).checked = false;
                adapter.notifyItemChanged(i);
                break;
            }
        }

        // position indexes both fragment.colorTabAdapter and owner.items, so both must hold the same
        // order.
        if (position > -1) {
            adapter.items.get(position).checked = true;
            adapter.notifyItemRangeChanged(position, 1);
        }

        fragment.initialTab = (this.owner.items.get(this.position)).value;
        // Posting on the default EventBus reaches every subscriber registered there.
        EventBus.getDefault().post(
                new TextEvent(3, 0, 255, "", (this.owner.items.get(this.position)).value, "", 255, -1)
        );


    }
}
