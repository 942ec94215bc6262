package app.editor.panels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syneno.lightbox.darkrooms.R;

import app.databinding.SquareImagePanelBinding;
import app.model.PhotoItem;

import java.util.ArrayList;

/**
 * The photo grid of the picker and of the recent screen (item_all_image). mode is "choose_edit",
 * "choose_collage" or "choose_recent"; a tap hands the item, its position and the mode to the
 * listener. Items with an empty path are the picker's placeholders and show nothing.
 */
public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageViewHolder> {

    public ArrayList<PhotoItem> items = new ArrayList<>();
    /**
     * Compared with equals at bind and click time. "" matches no mode, so rows show no count and
     * no share mark.
     */
    public String mode = "";
    public OnItemSelectedListener listener;

    @Override
    public int getItemCount() {
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ImageViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_all_image, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        PhotoItem item = this.items.get(position);
        if (item.path == null || item.path.isEmpty()) {
            // Clearing cancels any pending load for this recycled view, so a placeholder never
            // shows an earlier photo.
            Glide.with(holder.itemView.getContext()).clear(holder.binding.imageView);
        } else {
            Glide.with(holder.itemView.getContext()).load(item.path).into(holder.binding.imageView);
        }
        // A selected photo shows the overlay; in the collage it carries how often the photo was
        // picked, in the recent screen the share mark.
        holder.binding.selectedLayout.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        // The text is set on every bind, also to "", so a recycled holder never keeps an old
        // count.
        holder.binding.countText.setText(this.mode.equals("choose_collage") ? String.valueOf(item.selectionCount) : "");
        holder.binding.shareLayout.setVisibility(this.mode.equals("choose_recent") && item.selected ? View.VISIBLE : View.GONE);
        // Both runnables run later on the UI thread, with the holder, position and item count
        // captured at this bind.
        holder.itemView.post(new PaddingRunnable(holder, position, getItemCount()));
        holder.binding.imageView.post(new ResizeRunnable(holder));
        holder.itemView.setOnClickListener(new PhotoItemClickListener(this, position));
    }

    /**
     * Unselects every item and resets its pick count.
     */
    public void clearSelection() {
        // Changes the items in place and then rebinds every row. An empty list only triggers the
        // rebind.
        for (PhotoItem item : this.items) {
            item.selected = false;
            item.selectionCount = 0;
        }
        this.notifyDataSetChanged();
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public SquareImagePanelBinding binding;

        public ImageViewHolder(SquareImagePanelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(PhotoItem item, int position, String mode);
    }
}
