/*
 * RecyclerView that snaps items with CenterSnapHelper, adds a SnappyScrollListener, and reports
 * the adapter position of the snapped item.
 */
package com.syneno.lightbox.darkrooms.views.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.curve.scroll.CenterSnapHelper;
import app.curve.scroll.SnappyScrollListener;

public class SnappyRecyclerView extends RecyclerView {
    public SnapHelper snapHelper;

    public SnappyRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.snapHelper = new CenterSnapHelper();
        this.snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new SnappyScrollListener(this));
    }
 
    public int getPos() {
        // Adapter position of the currently snapped child, or -1
        View snapView = this.snapHelper.findSnapView(getLayoutManager());
        ViewHolder viewHolder = snapView == null ? null : getChildViewHolder(snapView);
        if (viewHolder != null) {
            // getAdapterPosition can itself return NO_POSITION (-1) while an update is pending, so
            // -1 means no usable snapped item in either case.
            return viewHolder.getAdapterPosition();
        }
        return -1;
    }

    public int getViewWidth() {
        // Width of the display in pixels, not of this view. On a screen 1080 pixels wide it
        // returns 1080 whatever this view's width.
        return getResources().getDisplayMetrics().widthPixels;
    }
}
