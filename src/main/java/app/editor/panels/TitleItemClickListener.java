package app.editor.panels;

import android.view.View;

public final /* synthetic */ class TitleItemClickListener implements View.OnClickListener {
    public final /* synthetic */ TitleAdapter adapter;
    public final /* synthetic */ int position;

    public /* synthetic */ TitleItemClickListener(TitleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        TitleAdapter adapter = this.adapter;
        int position = this.position;
        // listener must be set before the first click, or this throws. The position is the one
        // captured at bind time.
        adapter.listener.onItemClick(adapter.items.get(position), position);
    }
}
