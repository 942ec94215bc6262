/*
 * Forwards a swatch tap to the adapter's ColorClickListener, passing the item at the position
 * captured when the row was bound; that listener must be set.
 */
package app.editor.panels;

import android.view.View;

public final class ColorSelectListener implements View.OnClickListener {
    public final ColorAdapter adapter;
    public final int position;
    @Override
    public final void onClick(final View view) {
        this.adapter.listener.onColorClick(this.adapter.items.get(this.position), this.position);
    }

    public ColorSelectListener(final ColorAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
