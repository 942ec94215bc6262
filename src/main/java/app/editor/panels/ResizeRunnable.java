/*
 * Gives selectedLayout the image view's current width and height, so the selection layer covers
 * the image. If this runs before layout, both are 0. The new params also drop any layout rules
 * selectedLayout had.
 */
package app.editor.panels;

import android.widget.RelativeLayout;

public final class ResizeRunnable implements Runnable {
    public final ImageListAdapter.ImageViewHolder holder;
    @Override
    public final void run() {
        final int width = this.holder.binding.imageView.getWidth();
        final int height = this.holder.binding.imageView.getHeight();
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        this.holder.binding.selectedLayout.setLayoutParams(layoutParams);
    }

    public ResizeRunnable(final ImageListAdapter.ImageViewHolder holder) {
        this.holder = holder;
    }
}
