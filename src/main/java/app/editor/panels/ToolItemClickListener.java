/*
 * Passes the tapped row's item and position to the owning ToolAdapter's listener; a null listener
 * makes the tap throw NullPointerException.
 */
package app.editor.panels;

import android.view.View;

public final class ToolItemClickListener implements View.OnClickListener {
    public final ToolAdapter owner;
    public final int position;

    public ToolItemClickListener(ToolAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        owner.listener.onToolClick(owner.items.get(position), position);
    }
}
