package app.editor.panels;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.curve.scroll.CenterSmoothScroller;
import app.curve.scroll.ScrollHelper;

/**
 * A tap on an adjust row scrolls that row to the centre of the list, where it becomes the
 * parameter the wheel turns.
 */
public final class AdjustItemClickListener implements View.OnClickListener {
    public final AdjustAdapter adapter;
    public final int position;

    public AdjustItemClickListener(AdjustAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view must be a direct child of the RecyclerView, or this cast fails.
        RecyclerView.LayoutManager layoutManager = ((RecyclerView) view.getParent()).getLayoutManager();
        CenterSmoothScroller scroller = new CenterSmoothScroller(new ScrollHelper(), view.getContext(), layoutManager);
        // position is the one captured when the listener was made.
        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
    }
}
