/*
 * Lists overlay images with a leading "no overlay" entry. Row 0 always shows the
 * background_overlay drawable and its text. Other rows load item.value through Glide and show the
 * divider when checked. selectItem and selectByPath move the checked flag and notify the affected
 * rows, and each bind sets an OverlayClickListener with the row's position.
 */
package app.editor.panels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syneno.lightbox.darkrooms.R;

import app.model.OverlayItem;
import app.databinding.AbstractStrokeItemBinding;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {

    public ArrayList<OverlayItem> images = new ArrayList<>();
    @Nullable
    public ImageListener listener;

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AbstractStrokeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_image, parent, false);
        return new ImageViewHolder(binding);
    }

    public void setImages(ArrayList<OverlayItem> images) {
        // The first entry is an empty "no overlay" item
        if (images.size() > 0) {
            if (!images.get(0).value.isEmpty()) {
                // The entry goes into the caller's list before it is copied, so that list gains it
                // too. A list that already starts with an empty value gets no second one, and an
                // empty list stays empty with no "none" row.
                images.add(0, new OverlayItem("", false));
            }
        }

        this.images.clear();
        this.images.addAll(images);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ImageAdapter.ImageViewHolder holder, int position) {
        OverlayItem item = images.get(position);

        // Row 0 ignores checked, so selecting the "none" entry shows no divider.
        if (position == 0) {
            holder.binding.textView.setVisibility(View.VISIBLE);
            holder.binding.dividerView.setVisibility(View.INVISIBLE);
            Glide.with(holder.itemView.getContext()).load(R.drawable.background_overlay).into(holder.binding.imageView);
        } else {
            Glide.with(holder.itemView.getContext()).load(item.value).into(holder.binding.imageView);
            holder.binding.textView.setVisibility(View.INVISIBLE);
            if (item.checked) {
                holder.binding.dividerView.setVisibility(View.VISIBLE);
            } else {
                holder.binding.dividerView.setVisibility(View.INVISIBLE);
            }
        }
        holder.itemView.setOnClickListener(new OverlayClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }


    /**
     * Returns early if newPosition is already checked, and -1 only clears. Only the first checked
     * item is cleared, and newPosition must be below images.size().
     */
    public void selectItem(int newPosition) {
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).checked) {
                if (newPosition == i) {
                    return;
                }
                images.get(i).checked = false;
                notifyItemChanged(i);
                break;
            }
        }

        if (newPosition > -1) {
            images.get(newPosition).checked = true;
            notifyItemRangeChanged(newPosition, 1);
        }

    }

    /**
     * Every checked item is cleared and every item whose value equals path is checked, so a match
     * that was already checked is unchecked and then checked again. A null path matches nothing
     * and so only clears. "" selects the "none" entry that setImages adds.
     */
    public void selectByPath(String path) {
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).checked) {
                images.get(i).checked = false;
                notifyItemChanged(i);
            }
            if (images.get(i).value.equals(path)) {
                images.get(i).checked = true;
                notifyItemChanged(i);
            }
        }
    }


    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public AbstractStrokeItemBinding binding;


        public ImageViewHolder(@NonNull AbstractStrokeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static interface ImageListener {
    }
}
