/*
 * Sizes a ratio option's image view to 48 by 36 and picks an icon from its own icon set, using the
 * same kind of ratio labels as RatioIconRunnable. This set is different: it has "1:2" and "3:1"
 * but no "Free", "Square" or "4:5", and any label without a case gets the default icon.
 */
package app.editor.panels;

import android.widget.ImageView;

import com.syneno.lightbox.darkrooms.R;

import app.model.OptionItem;
import com.common.core.AppUtils;

public final class SocialRatioIconRunnable implements Runnable {
    public final OptionAdapter.RadioViewHolder holder;
    public final OptionItem item;

    public SocialRatioIconRunnable(OptionAdapter.RadioViewHolder holder, OptionItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void run() {
        // The size is changed in place, as in the other icon runnables, and applies at the next
        // layout pass.
        holder.binding.imageView.getLayoutParams().width = AppUtils.toPx(48, holder.itemView.getResources());
        holder.binding.imageView.getLayoutParams().height = AppUtils.toPx(36, holder.itemView.getResources());
        int resourceId;
        ImageView imageView = holder.binding.imageView;
        // Labels are matched exactly, case and spacing included.
        switch (item.value) {
            case "9:16":
                resourceId = R.drawable.ic_ratio_916;
                break;
            case "16:9":
                resourceId = R.drawable.ic_ratio_facebook;
                break;
            case "3:2":
                resourceId = R.drawable.ic_ratio_32;
                break;
            case "2:3":
                resourceId = R.drawable.ic_ratio_pin;
                break;
            case "4:3":
                resourceId = R.drawable.ic_ratio_43;
                break;
            case "3:4":
                resourceId = R.drawable.ic_ratio_34;
                break;
            case "5:4":
                resourceId = R.drawable.ic_ratio_54;
                break;
            case "1:2":
                resourceId = R.drawable.ic_ratio_12;
                break;
            case "3:1":
                resourceId = R.drawable.ic_ratio_twitter;
                break;
            // "4:5" has a case in RatioIconRunnable but not here, so it shows this default icon.
            default:
                resourceId = R.drawable.ic_ratio_ins;
                break;

        }
        imageView.setImageResource(resourceId);

    }
}
