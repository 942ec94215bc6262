/*
 * Pads an ImageListAdapter row by its position. Rows 0 to 2 get a top padding of 60 through
 * AppUtils.toPx, the last row gets a raw 70 px at the bottom, and the others get none, which
 * resets recycled rows. With count 3, position 2 takes the top rule, since that check comes first.
 */
package app.editor.panels;

import com.common.core.AppUtils;

public final class PaddingRunnable implements Runnable {
    public final ImageListAdapter.ImageViewHolder holder;
    public final int position;
    public final int count;
    @Override
    public final void run() {
        if (this.position == 0 || this.position == 1 || this.position == 2) {
        	this.holder.binding.rootLayout.setPadding(0, AppUtils.toPx(60, this.holder.itemView.getContext().getResources()), 0, 0);
        }
        else if (this.position == this.count -1) {
        	this.holder.binding.rootLayout.setPadding(0, 0, 0, 70);
        } else {
           	this.holder.binding.rootLayout.setPadding(0, 0, 0, 0);
        }
    }

    public PaddingRunnable(final ImageListAdapter.ImageViewHolder holder, final int position, final int count) {
        this.holder = holder;
        this.position = position;
        this.count = count;
    }
}
