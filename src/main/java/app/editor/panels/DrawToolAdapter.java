/*
 * Backs the drawing panel's strip: three tool entries, "Draw", "Delete" and "Clear", followed by
 * the color presets. Rows 0 to 2 show a tool icon, and selectedTool decides which of them uses its
 * selected variant. Later rows show a color gradient sized by its checked flag, drawn the same way
 * ColorAdapter draws them. Each bind sets a DrawToolClickListener with the row's position.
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
import app.task.AssetLoader;
import com.common.core.AppUtils;

import java.util.ArrayList;

public class DrawToolAdapter extends RecyclerView.Adapter
{
    public ArrayList<ColorItem> items;

    public ToolListener listener;

    /**
     * Compared by value with the three tool names, so it must not be null. A change only shows
     * once rows 0 to 2 are rebound.
     */
    public String selectedTool;

    public DrawToolAdapter() {
        this.items = new ArrayList<ColorItem>();
        // Draw starts selected, so row 0 shows the selected paint icon on its first bind.
        this.selectedTool = "Draw";
        // The tool entries are inserted into the returned preset list itself, so colors start at
        // index 3. With ten presets there are thirteen items, and preset k sits at index k + 3.
        final ArrayList<ColorItem> colorPresets = AssetLoader.getColorPresets(false);
        colorPresets.add(0, new ColorItem("Draw", false));
        colorPresets.add(1, new ColorItem("Delete", false));
        colorPresets.add(2, new ColorItem("Clear", false));
        this.items.clear();
        this.items.addAll(colorPresets);
        this.notifyDataSetChanged();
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
        final ToolViewHolder toolViewHolder = (ToolViewHolder) viewHolder;
        final ColorItem colorItem = this.items.get(position);
        // the first three entries are the draw, delete and clear tools, the rest are colors
        if (position <= 2) {
            toolViewHolder.binding.selectedLayout.setVisibility(View.INVISIBLE);
            // A recycled swatch may have left its checked 22 dp size; tools take the 30 dp one.
            final RelativeLayout.LayoutParams toolParams = new RelativeLayout.LayoutParams(AppUtils.dpToPx(toolViewHolder.itemView, 30), AppUtils.dpToPx(toolViewHolder.itemView, 30));
            toolParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            toolViewHolder.binding.colorLayout.setLayoutParams(toolParams);
            // Only the selected tool gets its _selected drawable, and the other two show their
            // plain icons. No tool ever shows the check layout.
            if (position == 0) {
                if (selectedTool.equals("Draw")) {
                    toolViewHolder.binding.colorLayout.setBackgroundResource(R.drawable.ic_draw_paint_selected);
                }
                else {
                    toolViewHolder.binding.colorLayout.setBackgroundResource(R.drawable.ic_draw_paint);
                }
            }
            else if (position == 1) {
                if (selectedTool.equals("Delete")) {
                    toolViewHolder.binding.colorLayout.setBackgroundResource(R.drawable.ic_delete_paint_selected);
                }
                else {
                    toolViewHolder.binding.colorLayout.setBackgroundResource(R.drawable.ic_delete_paint);
                }
            }
            else if (position == 2) {
                if (selectedTool.equals("Clear")) {
                    toolViewHolder.binding.colorLayout.setBackgroundResource(R.drawable.ic_delete_all_paint_selected);
                }
                else {
                    toolViewHolder.binding.colorLayout.setBackgroundResource(R.drawable.ic_delete_all_paint);
                }
            }
        }
        else {
            // Same format as ColorAdapter: dot-separated color strings, each parsed with
            // Color.parseColor, which throws on a part it can't parse.
            final String[] split = colorItem.value.split("\\.");
            final int[] colors = new int[split.length];
            for (int i = 0; i < split.length; ++i) {
                colors[i] = Color.parseColor(split[i]);
            }
            final GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            background.setShape(GradientDrawable.OVAL);
            toolViewHolder.binding.colorLayout.setBackground(background);
            // The tool choice and the color check are separate states, so a color can stay checked
            // while any tool is selected. A checked swatch is 22 dp and an unchecked one is 30 dp;
            // both are centered.
            if (colorItem.checked) {
                toolViewHolder.binding.selectedLayout.setVisibility(View.VISIBLE);
                final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(AppUtils.dpToPx(toolViewHolder.itemView, 22), AppUtils.dpToPx(toolViewHolder.itemView, 22));
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                toolViewHolder.binding.colorLayout.setLayoutParams(layoutParams);
            }
            else {
                toolViewHolder.binding.selectedLayout.setVisibility(View.INVISIBLE);
                final RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(AppUtils.dpToPx(toolViewHolder.itemView, 30), AppUtils.dpToPx(toolViewHolder.itemView, 30));
                layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                toolViewHolder.binding.colorLayout.setLayoutParams(layoutParams2);
            }
        }
        // Tools and colors share one click listener type, which receives only the adapter and the
        // bound position.
        toolViewHolder.itemView.setOnClickListener(new DrawToolClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // Every row, tools included, uses item_color, so a tool draws its icon as the background
        // of colorLayout.
        return new ToolViewHolder((AbstractColorSelectBinding) AppUtils.inflateBinding(viewGroup, R.layout.item_color, viewGroup, false));
    }

    public class ToolViewHolder extends RecyclerView.ViewHolder
    {
        public static final int ITEM_TYPE = 0;
        public AbstractColorSelectBinding binding;

        public ToolViewHolder(final AbstractColorSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Declares no methods; the listener field is typed by it, but nothing in this adapter calls
     * it.
     */
    public interface ToolListener
    {
    }
}
