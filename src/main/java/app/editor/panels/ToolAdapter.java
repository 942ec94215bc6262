/*
 * Shows the editor's tool bar as icons. mode picks one of two name-to-icon tables: "choose_edit"
 * selects the edit tools, and any other value selects the collage tools. Checked items are tinted
 * differently from the rest. Each bind sets a ToolItemClickListener with the row's position, and
 * setSelectedPosition moves the single check and notifies only the rows it changes.
 */
package app.editor.panels;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.syneno.lightbox.darkrooms.R;
import app.databinding.AbstractImageOnlyBinding;
import app.model.ToolItem;
import com.common.core.AppUtils;

import java.util.ArrayList;

public class ToolAdapter extends RecyclerView.Adapter
{
    /**
     * Display order of the tools: each ToolItem's value picks its icon and its checked flag picks
     * its tint.
     */
    public ArrayList<ToolItem> items;

    public EditToolListener listener;
    /**
     * Only "choose_edit" is treated specially. Changing it later affects only the rows that are
     * rebound.
     */
    public String mode;

    public ToolAdapter() {
        this.items = new ArrayList<ToolItem>();
    }

    @Override
    public int getItemCount() {
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final EditToolViewHolder editToolViewHolder = (EditToolViewHolder)viewHolder;
        final ToolItem item = this.items.get(position);
        // mode must be set before the first bind; mode.equals is called on it.
        // "choose_edit" uses the edit icon set, and every other mode uses the collage icon set.
        if (mode.equals("choose_edit")) {
            final ImageView iconView = editToolViewHolder.binding.iconView;
            // Any name without a case here keeps the crop icon. Switching on a String throws
            // NullPointerException when item.value is null.
            int imageResource = R.drawable.ic_crop;
            switch (item.value) {
                default: {
                    break;
                }
                case "Stickers": {
                    imageResource = R.drawable.ic_stickers;
                    break;
                }
                case "Settings": {
                    imageResource = R.drawable.ic_settings;
                    break;
                }
                case "Padding": {
                    imageResource = R.drawable.ic_padding;
                    break;
                }
                case "Timer": {
                    imageResource = R.drawable.ic_timer;
                    break;
                }
                case "Gallery": {
                    imageResource = R.drawable.ic_gallery;
                    break;
                }
                case "Filter": {
                    imageResource = R.drawable.ic_filter;
                    break;
                }
                case "Curve": {
                    imageResource = R.drawable.ic_curve;
                    break;
                }
                case "Brush": {
                    imageResource = R.drawable.ic_brush;
                    break;
                }
                case "Text": {
                    imageResource = R.drawable.ic_text;
                    break;
                }
                case "History": {
                    imageResource = R.drawable.ic_history;
                    break;
                }
            }
            iconView.setImageResource(imageResource);
        }
        else {
            final ImageView iconView = editToolViewHolder.binding.iconView;
            // Any name without a case keeps the collage icon. "Text" and "Stickers" map to the
            // same icons in both tables.
            int imageResource = R.drawable.ic_collage;
            switch (item.value) {
                default: {
                    break;
                }
                case "Text": {
                    imageResource = R.drawable.ic_text;
                    break;
                }
                case "Stickers": {
                    imageResource = R.drawable.ic_stickers;
                    break;
                }
                case "Rotate": {
                    imageResource = R.drawable.ic_rotate;
                    break;
                }
                case "Ratio": {
                    imageResource = R.drawable.ic_ratio;
                    break;
                }
                case "Flip Vertical": {
                    imageResource = R.drawable.ic_flip_vertical;
                    break;
                }
                case "Flip Horizontal": {
                    imageResource = R.drawable.ic_flip_horizontal;
                    break;
                }
                case "Corner": {
                    imageResource = R.drawable.ic_corner;
                    break;
                }
                case "Change Image": {
                    imageResource = R.drawable.ic_change_image;
                    break;
                }
                case "Border": {
                    imageResource = R.drawable.ic_border;
                    break;
                }
                case "Background": {
                    imageResource = R.drawable.ic_background;
                    break;
                }
            }
            iconView.setImageResource(imageResource);
        }
        // Checked items get the #43C4FB tint and all others get #D3E0F6; both strings are parsed
        // again on each bind.
        if (item.checked) {
            editToolViewHolder.binding.iconView.setColorFilter(Color.parseColor("#43C4FB"));
        }
        else {
            editToolViewHolder.binding.iconView.setColorFilter(Color.parseColor("#D3E0F6"));
        }
        editToolViewHolder.itemView.setOnClickListener(new ToolItemClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // viewType is ignored, and every row uses item_edit.
        return new EditToolViewHolder((AbstractImageOnlyBinding) AppUtils.inflateBinding(viewGroup, R.layout.item_edit, viewGroup, false));
    }

    /**
     * Moves the single check to position and returns early if position is already checked. -1 only
     * clears. Only the first checked item is cleared, and position must be below items.size().
     */
    public void setSelectedPosition(final int position) {
        // Trace with the check on 2: position 5 skips 0 and 1, unchecks and notifies 2, then
        // checks and notifies 5. Position 2 returns without any notification, and -1 unchecks 2
        // and stops.
        int checkedIndex = 0;
        while (checkedIndex < this.items.size()) {
            if (!this.items.get(checkedIndex).checked) {
                ++checkedIndex;
                continue;
            }
            // Unlike ColorAdapter.setSelectedPosition, tapping the already checked tool again
            // causes no rebind.
            if (position == checkedIndex) {
                return;
            }
            this.items.get(checkedIndex).checked = false;
            this.notifyItemChanged(checkedIndex);
            break;
        }
        if (position > -1) {
            this.items.get(position).checked = true;
            this.notifyItemRangeChanged(position, 1);
        }
    }

    public class EditToolViewHolder extends RecyclerView.ViewHolder
    {
        public static final int ITEM_TYPE = 0;
        public AbstractImageOnlyBinding binding;

        public EditToolViewHolder(final AbstractImageOnlyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Declares the callback for a tapped tool with its item and bound position; nothing in this
     * adapter calls it directly.
     */
    public interface EditToolListener
    {
        void onToolClick(final ToolItem item, final int position);
    }
}
