package com.syneno.lightbox.darkrooms.views.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.curve.scroll.CenterSnapHelper;
import app.curve.scroll.SnappyScrollListener;

/**
 * RecyclerView with a CenterSnapHelper attached and a SnappyScrollListener added when it is built.
 */
public class SnappyRecyclerView extends RecyclerView {
    public d.u.c.y snapHelper;

    public SnappyRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.snapHelper = new CenterSnapHelper();
        this.snapHelper.a(this);
        h(new SnappyScrollListener(this));
    }
 
    public int getPos() {
        // Adapter position of the currently snapped child, or -1
        a0 viewHolder = RecyclerView.K(this.snapHelper.d(getLayoutManager()));
        if (viewHolder != null) {
            return viewHolder.e();
        }
        return -1;
    }

    /**
     * Uses the full display width, not this view's measured width.
     */
    public int getViewWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }
}
