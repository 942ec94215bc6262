/*
 * Forwards a photo tap to the ImageListAdapter listener. It passes the item at the bound position,
 * that position, and the adapter's mode, which is read at click time rather than at bind time.
 */
package app.editor.panels;

import android.view.View;

public final class PhotoItemClickListener implements View.OnClickListener {
    public final ImageListAdapter adapter;
    public final int position;
    @Override
    public final void onClick(final View view) {
        this.adapter.listener.onItemSelected(this.adapter.items.get(this.position), this.position, this.adapter.mode);
    }

    public PhotoItemClickListener(final ImageListAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
