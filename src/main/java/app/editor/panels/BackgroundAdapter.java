/*
 * Lists background thumbnails in a RecyclerView with at most one highlighted row. Row 0 always
 * shows the fixed overlay drawable and its text, while the other rows load item.path with Glide
 * and show the divider when selected. setSelectedPosition moves the highlight by index and
 * selectByName by path, and each notifies only the rows it changes.
 */
package app.editor.panels;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;

import com.syneno.lightbox.darkrooms.R;
import app.databinding.AbstractStrokeItemBinding;
import app.model.BackgroundItem;
import com.common.core.AppUtils;

import java.util.ArrayList;

public class BackgroundAdapter extends RecyclerView.Adapter
{
    public ArrayList<BackgroundItem> items;

    public BackgroundListener listener;

    public BackgroundAdapter() {
        this.items = new ArrayList<BackgroundItem>();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final ImageViewHolder imageViewHolder = (ImageViewHolder)viewHolder;
        final BackgroundItem item = this.items.get(position);
        // Row 0 ignores its item: its path and selected flag are never shown, and its divider
        // stays hidden.
        if (position == 0) {
            imageViewHolder.binding.textView.setVisibility(View.VISIBLE);
            imageViewHolder.binding.dividerView.setVisibility(View.INVISIBLE);
            Glide.with(imageViewHolder.itemView.getContext()).load(R.drawable.background_overlay).into(imageViewHolder.binding.imageView);
        }
        else {
            Glide.with(imageViewHolder.itemView.getContext()).load(item.path).into(imageViewHolder.binding.imageView);
            imageViewHolder.binding.textView.setVisibility(View.INVISIBLE);
            if (item.selected) {
                imageViewHolder.binding.dividerView.setVisibility(View.VISIBLE);
            }
            else {
                imageViewHolder.binding.dividerView.setVisibility(View.INVISIBLE);
            }
        }
        // A fresh listener carrying this position is set on every bind, replacing the one from the
        // row's earlier use.
        imageViewHolder.itemView.setOnClickListener(new BackgroundItemClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // viewType is ignored, so every row is the same item_image holder.
        return new ImageViewHolder((AbstractStrokeItemBinding) AppUtils.inflateBinding(viewGroup, R.layout.item_image, viewGroup, false));
    }

    /**
     * Moves the single selection to position. It returns early when position is already selected,
     * and -1 only clears. Only the first selected item is cleared, and position must be below
     * items.size().
     */
    public void setSelectedPosition(final int position) {
        // Example: with item 2 selected and position 5, rows 0 and 1 are skipped, row 2 is cleared
        // and notified, and row 5 is then selected. With position 2 the method returns before
        // anything changes.
        int selectedIndex = 0;
        while (selectedIndex < this.items.size()) {
            if (!this.items.get(selectedIndex).selected) {
                ++selectedIndex;
                continue;
            }
            if (position == selectedIndex) {
                return;
            }
            this.items.get(selectedIndex).selected = false;
            this.notifyItemChanged(selectedIndex);
            break;
        }
        if (position > -1) {
            this.items.get(position).selected = true;
            // For one row this has the same effect as notifyItemChanged(position).
            this.notifyItemRangeChanged(position, 1);
        }
    }

    /**
     * Selects the item with the given path and clears the others. It stops at a selected
     * item that already matches, so later items are not examined. A null or unmatched path leaves
     * nothing selected.
     */
    public void selectByName(final String path) {
        // Each item's path must be non-null, since equals is called on it. Example: with item 1
        // selected and a path matching item 3, item 1 is cleared at i = 1 and item 3 is selected
        // at i = 3.
        for (int i = 0; i < this.items.size(); ++i) {
            if (this.items.get(i).selected) {
                if (this.items.get(i).path.equals(path)) {
                    break;
                }
                this.items.get(i).selected = false;
                this.notifyItemChanged(i);
            }
            else {
                if (!this.items.get(i).path.equals(path)) {
                    continue;
                }
                this.items.get(i).selected = true;
                this.notifyItemChanged(i);
            }
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder
    {
        public static final int ITEM_TYPE = 0;
        public AbstractStrokeItemBinding binding;

        public ImageViewHolder(final AbstractStrokeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface BackgroundListener
    {
    }
}
