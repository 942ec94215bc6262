/*
 * Lists stickers, loading each item's value with Glide into the cell's image view and handing the
 * position of a tapped cell to StickerItemClickListener. stickers starts empty, and a null list
 * counts as no rows. Glide is started from the item view's context on every bind, so a recycled
 * cell starts a new load into the same image view. listener is typed by a marker interface with no
 * methods, so any implementation fits.
 */
package app.editor.panels;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syneno.lightbox.darkrooms.R;

import app.model.StickerItem;
import app.databinding.ImageItemBinding;

import java.util.ArrayList;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {

    public ArrayList<StickerItem> stickers = new ArrayList<>();
    @Nullable
    public StickerListener listener;

    @NonNull
    @Override
    public StickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_sticker, parent, false);
        return new StickerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StickerAdapter.StickerViewHolder holder, int position) {
        StickerItem item =stickers.get(position);
        // Glide replaces any request still pending on this image view, so a recycled cell shows
        // the newly bound sticker.
        Glide.with(holder.itemView.getContext()).load(item.value).into(holder.binding.imageView);
        holder.itemView.setOnClickListener(new StickerItemClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return stickers == null ? 0 : stickers.size();
    }


    public class StickerViewHolder extends RecyclerView.ViewHolder{


        public static final int VIEW_TYPE = 0;
        public ImageItemBinding binding;

        public StickerViewHolder(@NonNull ImageItemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
    public static interface StickerListener{}
}
