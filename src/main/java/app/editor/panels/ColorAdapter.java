/*
 * Shows color swatches in a RecyclerView and reports taps on them. Each bind turns an item's
 * dot-separated value into a left-to-right oval gradient and sizes it by its checked flag. The
 * row's click listener captures the bound position, and ColorSelectListener passes that item to
 * listener. setSelectedPosition and selectByName change checked flags and notify only the rows
 * they touch, which rebinds those rows.
 */
package app.editor.panels;

import android.view.View;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.syneno.lightbox.darkrooms.R;
import app.databinding.AbstractColorSelectBinding;
import app.model.ColorItem;
import com.common.core.AppUtils;

import java.util.ArrayList;

public class ColorAdapter extends RecyclerView.Adapter
{
    public ArrayList<ColorItem> items;

    /**
     * Called on every swatch tap with no null check, so it must be set before the rows can be
     * clicked.
     */
    public ColorClickListener listener;

    public ColorAdapter() {
        this.items = new ArrayList<ColorItem>();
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
        final ColorViewHolder colorViewHolder = (ColorViewHolder)viewHolder;
        final ColorItem item = this.items.get(position);
        // the value holds one or more colors separated by dots, drawn as a left-to-right gradient
        final String[] split = item.value.split("\\.");
        final int[] colors = new int[split.length];
        for (int i = 0; i < split.length; ++i) {
            colors[i] = Color.parseColor(split[i]);
        }
        final GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        background.setShape(GradientDrawable.OVAL);
        colorViewHolder.binding.colorLayout.setBackground(background);
        // INVISIBLE keeps its space, so the row size doesn't change with the selection.
        if (item.checked) {
            colorViewHolder.binding.selectedLayout.setVisibility(View.VISIBLE);
            final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(AppUtils.dpToPx(colorViewHolder.itemView, 22), AppUtils.dpToPx(colorViewHolder.itemView, 22));
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            colorViewHolder.binding.colorLayout.setLayoutParams(layoutParams);
        }
        else {
            colorViewHolder.binding.selectedLayout.setVisibility(View.INVISIBLE);
            final RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(AppUtils.dpToPx(colorViewHolder.itemView, 30), AppUtils.dpToPx(colorViewHolder.itemView, 30));
            layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            colorViewHolder.binding.colorLayout.setLayoutParams(layoutParams2);
        }
        // A new listener is set on each bind, so the captured position matches the row just bound.
        colorViewHolder.itemView.setOnClickListener(new ColorSelectListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // viewType is ignored, as every row uses the same item_color layout.
        return new ColorViewHolder((AbstractColorSelectBinding) AppUtils.inflateBinding(viewGroup, R.layout.item_color, viewGroup, false));
    }

    /**
     * There is no early return when position is already checked: it is unchecked, then checked
     * again, and both notifications hit the same row. -1 only clears, and only the first checked
     * item is cleared.
     */
    public void setSelectedPosition(final int position) {
        for (int i = 0; i < this.items.size(); ++i) {
            if (this.items.get(i).checked) {
                this.items.get(i).checked = false;
                this.notifyItemChanged(i);
                break;
            }
        }
        if (position > -1) {
            this.items.get(position).checked = true;
            this.notifyItemRangeChanged(position, 1);
        }
    }

    /**
     * Matches against value, with the same stopping rule as BackgroundAdapter.selectByName. value
     * must not be null, since value.equals is called.
     */
    public void selectByName(final String value) {
        // Trace with items A (checked) and B, and value B: A is unchecked and notified, then B is
        // checked. With value A, the loop stops at A and nothing changes.
        for (int i = 0; i < this.items.size(); ++i) {
            if (this.items.get(i).checked) {
                if (value.equals(this.items.get(i).value)) {
                    break;
                }
                this.items.get(i).checked = false;
                this.notifyItemChanged(i);
            }
            else {
                // An unchecked item is checked only when its value matches. Every unchecked match
                // before the stop gets checked, so duplicate values can end up checked together.
                if (!value.equals(this.items.get(i).value)) {
                    continue;
                }
                this.items.get(i).checked = true;
                this.notifyItemChanged(i);
            }
        }
    }

    public class ColorViewHolder extends RecyclerView.ViewHolder
    {
        public static final int ITEM_TYPE = 0;
        public AbstractColorSelectBinding binding;

        public ColorViewHolder(final AbstractColorSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * ColorSelectListener calls this with the tapped item and the position captured at bind time.
     */
    public interface ColorClickListener
    {
        void onColorClick(final ColorItem item, final int position);
    }
}
