/*
 * Passes a tapped title row's item and position to the adapter's TitleListener, which must be set
 * before any tap.
 */
package app.editor.panels;

import android.view.View;

public final class TitleItemClickListener implements View.OnClickListener {
    public final TitleAdapter adapter;
    public final int position;

    public TitleItemClickListener(TitleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onItemClick(adapter.items.get(position), position);
    }
}
