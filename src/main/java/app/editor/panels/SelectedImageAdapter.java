/*
 * Shows the photos picked so far as thumbnails, each loaded by Glide from its path. Each row has a
 * delete button, and that button, not the whole row, gets a SelectedImageClickListener bound to
 * the row's position. replaceItems refreshes every row after a change.
 */
package app.editor.panels;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syneno.lightbox.darkrooms.R;
import app.databinding.ImageActionsBinding;
import app.model.PhotoItem;
import com.bumptech.glide.Glide;
import com.common.core.AppUtils;

import java.util.ArrayList;

public class SelectedImageAdapter extends RecyclerView.Adapter
{
    /**
     * Filled by replaceItems and indexed directly by the position-based click listener.
     */
    public ArrayList<PhotoItem> items;

    /**
     * SelectedImageClickListener casts this to ChooseImageAdapterListener to reach its fragment,
     * so any other implementation fails with ClassCastException when tapped.
     */
    public SelectedImageListener listener;

    public SelectedImageAdapter() {
        this.items = new ArrayList<PhotoItem>();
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
        final SelectedImageViewHolder selectedImageViewHolder = (SelectedImageViewHolder)viewHolder;
        final PhotoItem item = this.items.get(position);
        Glide.with(selectedImageViewHolder.itemView.getContext()).load(item.path).into(selectedImageViewHolder.binding.imageView);
        // Each bind sets a new listener, so once replaceItems rebinds every row, the captured
        // positions match the new list.
        selectedImageViewHolder.binding.deleteButton.setOnClickListener(new SelectedImageClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        return new SelectedImageViewHolder((ImageActionsBinding) AppUtils.inflateBinding(viewGroup, R.layout.item_image_selected, viewGroup, false));
    }

    /**
     * Copies the entries instead of keeping newItems, so later edits to newItems don't show until
     * this is called again. Passing items itself clears it first and leaves it empty. All positions
     * may shift, hence the full refresh.
     */
    public void replaceItems(final ArrayList<PhotoItem> newItems) {
        this.items.clear();
        this.items.addAll(newItems);
        this.notifyDataSetChanged();
    }

    public class SelectedImageViewHolder extends RecyclerView.ViewHolder
    {
        public static final int ITEM_TYPE = 0;
        public ImageActionsBinding binding;

        public SelectedImageViewHolder(final ImageActionsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface SelectedImageListener
    {
    }
}
