package app.editor.panels;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;

import com.syneno.lightbox.darkrooms.R;
import app.databinding.ItemBinding;
import app.model.BackgroundItem;
import com.common.core.Dimens;

import java.util.ArrayList;

/**
 * Adapter for the background choices. Position 0 is the fixed overlay entry, which clears the
 * background when clicked; every other position loads item.path.
 */
public class BackgroundAdapter extends RecyclerView.Adapter
{
    public ArrayList<BackgroundItem> items;

    public BackgroundListener listener;

    public BackgroundAdapter() {
        this.items = new ArrayList<BackgroundItem>();
    }

    /**
     * The field is public and can be set to null from outside, so a null list counts as empty.
     */
    @Override
    public int getItemCount() {
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final ImageViewHolder imageViewHolder = (ImageViewHolder)viewHolder;
        final BackgroundItem item = this.items.get(n);
        final int n2 = ImageViewHolder.ITEM_TYPE;
        // Position 0 always shows the label and the overlay drawable, whatever its path or
        // selected flag.
        if (n == 0) {
            imageViewHolder.binding.textView.setVisibility(0);
            imageViewHolder.binding.dividerView.setVisibility(4);
            Glide.with(imageViewHolder.itemView.getContext()).load(R.drawable.background_overlay).into(imageViewHolder.binding.imageView);
        }
        else {
            Glide.with(imageViewHolder.itemView.getContext()).load(item.path).into(imageViewHolder.binding.imageView);
            imageViewHolder.binding.textView.setVisibility(4);
            if (item.selected) {
                imageViewHolder.binding.dividerView.setVisibility(0);
            }
            else {
                imageViewHolder.binding.dividerView.setVisibility(4);
            }
        }
        // A new listener is created on each bind, so the click carries the position of this bind.
        imageViewHolder.itemView.setOnClickListener(new BackgroundItemClickListener(this, n));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return new ImageViewHolder((ItemBinding) Dimens.inflateBinding(viewGroup, R.layout.item_image, viewGroup, false));
    }

    /**
     * Moves the single selection to n. It returns early when n is already selected, and n of -1
     * only clears. Only the first selected item is cleared, and n must be below items.size().
     */
    public void setSelectedPosition(final int n) {
        int n2 = 0;
        while (n2 < this.items.size()) {
            if (!this.items.get(n2).selected) {
                ++n2;
                continue;
            }
            if (n == n2) {
                return;
            }
            this.items.get(n2).selected = false;
            this.notifyItemChanged(n2);
            break;
        }
        if (n > -1) {
            this.items.get(n).selected = true;
            this.notifyItemRangeChanged(n, 1);
        }
    }

    /**
     * Selects the item whose path equals anObject and clears the others. It stops at a selected
     * item that already matches, so later items are not examined. A null or unmatched name leaves
     * nothing selected.
     */
    public void selectByName(final String anObject) {
        for (int i = 0; i < this.items.size(); ++i) {
            if (this.items.get(i).selected) {
                if (this.items.get(i).path.equals(anObject)) {
                    break;
                }
                this.items.get(i).selected = false;
                this.notifyItemChanged(i);
            }
            else {
                if (!this.items.get(i).path.equals(anObject)) {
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
        public ItemBinding binding;

        public ImageViewHolder(final ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface BackgroundListener
    {
    }
}
