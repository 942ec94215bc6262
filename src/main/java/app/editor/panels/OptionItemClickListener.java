package app.editor.panels;

import android.view.View;

public final /* synthetic */ class OptionItemClickListener implements View.OnClickListener {
    public final /* synthetic */ OptionAdapter adapter;
    public final /* synthetic */ int position;

    public /* synthetic */ OptionItemClickListener(OptionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        OptionAdapter adapter = this.adapter;
        int position = this.position;
        // listener must be set before the first click, or this throws. The position is the one
        // captured at bind time.
        adapter.listener.onItemSelected(adapter.items.get(position), position);
    }
}
