/*
 * Sizes a ratio option's image view and picks its icon from the option's label. Labels are
 * compared exactly against "Free", "Square" and ratio strings such as "4:3". Any other label,
 * including one with different case or extra spaces, gets the original-ratio icon.
 */
package app.editor.panels;

import android.widget.ImageView;

import com.syneno.lightbox.darkrooms.R;

import app.model.OptionItem;
import com.common.core.AppUtils;

public final class RatioIconRunnable implements Runnable {
    public final OptionAdapter.RadioViewHolder holder;
    public final OptionItem item;

    public RatioIconRunnable(OptionAdapter.RadioViewHolder holder, OptionItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void run() {
        // The image view is set to 48 by 36, converted to pixels by AppUtils.toPx. The params are
        // changed in place and take effect at the view's next layout pass.
        holder.binding.imageView.getLayoutParams().width = AppUtils.toPx(48, holder.itemView.getResources());
        holder.binding.imageView.getLayoutParams().height = AppUtils.toPx(36, holder.itemView.getResources());
        int resourceId;
        ImageView imageView = holder.binding.imageView;
        // Reversed pairs such as "9:16" and "16:9" are separate cases, each with its own icon.
        switch (item.value) {
            case "Free":
                resourceId = R.drawable.ic_free;
                break;
            case "Square":
                resourceId = R.drawable.ic_square;
                break;
            case "9:16":
                resourceId = R.drawable.ic_916;
                break;
            case "16:9":
                resourceId = R.drawable.ic_169;
                break;
            case "3:2":
                resourceId = R.drawable.ic_32;
                break;
            case "2:3":
                resourceId = R.drawable.ic_23;
                break;
            case "4:3":
                resourceId = R.drawable.ic_43;
                break;
            case "3:4":
                resourceId = R.drawable.ic_34;
                break;
            case "5:4":
                resourceId = R.drawable.ic_54;
                break;
            case "4:5":
                resourceId = R.drawable.ic_45;
                break;
            // Covers every label not listed above.
            default:
                resourceId = R.drawable.ic_original;
                break;

        }
        imageView.setImageResource(resourceId);

    }
}
