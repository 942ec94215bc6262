/*
 * Sizes a transform option's image view to a 24 by 24 square and sets the icon that matches its
 * label. The two zoom labels and the four move directions each have their own icon. Any other
 * label gets the rotate-90 icon.
 */
package app.editor.panels;

import android.widget.ImageView;

import com.syneno.lightbox.darkrooms.R;

import app.model.OptionItem;
import com.common.core.AppUtils;

public final class TransformIconRunnable implements Runnable {
    public final OptionAdapter.RadioViewHolder holder;
    public final OptionItem item;

    public TransformIconRunnable(OptionAdapter.RadioViewHolder holder, OptionItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void run() {
        // The params are changed in place and take effect at the next layout pass.
        holder.binding.imageView.getLayoutParams().width = AppUtils.toPx(24, holder.itemView.getResources());
        holder.binding.imageView.getLayoutParams().height = AppUtils.toPx(24, holder.itemView.getResources());
        ImageView imageView = holder.binding.imageView;
        // item.value is compared as a label, so "Up" selects the up icon.
        String imageUrl = item.value;
        int drawableResId;
        switch (imageUrl) {
            case "Zoom in":
                drawableResId = R.drawable.ic_zoom_in;
                break;
            case "Zoom out":
                drawableResId = R.drawable.ic_zoom_out;
                break;
            case "Up":
                drawableResId = R.drawable.ic_up;
                break;
            case "Down":
                drawableResId = R.drawable.ic_down;
                break;
            case "Left":
                drawableResId = R.drawable.ic_left;
                break;
            case "Right":
                drawableResId = R.drawable.ic_right;
                break;
            // Covers every label without a case, including different case such as "up".
            default:
                drawableResId = R.drawable.ic_rotate_90;
                break;

        }
        imageView.setImageResource(drawableResId);

    }
}
