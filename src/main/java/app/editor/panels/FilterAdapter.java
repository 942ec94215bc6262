/*
 * Shows one cell per entry of filters, each with the preview bitmap at the same index in bitmaps
 * when that index exists. Position 0 shows the none label and never the selection stroke; any
 * other position shows the stroke only when it equals selectedPosition. A tap hands the position
 * to FilterClickListener, and setSelected redraws every row. The row count follows filters alone,
 * so bitmaps may be shorter while previews are still being added.
 */
package app.editor.panels;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageTextBinding;
import com.filter.helper.MagicFilterType;
import com.syneno.lightbox.darkrooms.R;

import java.util.ArrayList;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
    public MagicFilterType[] filters;
    public ArrayList<Bitmap> bitmaps = new ArrayList<>();

    @Nullable
    public FilterListener listener;
    /**
     * Starts at 0, the none cell, which never draws the stroke, so no stroke shows until another
     * cell is chosen.
     */
    public int selectedPosition = 0;

    public class FilterViewHolder extends RecyclerView.ViewHolder {

        public ImageTextBinding binding;

        public FilterViewHolder(@NonNull ImageTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public FilterAdapter(MagicFilterType[] filters) {
        this.filters = filters;
    }

    public static interface FilterListener {
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_filter_imgae, parent, false);
        return new FilterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterAdapter.FilterViewHolder holder, int position) {

        if (position==0)
        {

            holder.binding.noneLabel.setVisibility(View.VISIBLE);
            holder.binding.strokeView.setVisibility(View.INVISIBLE);
        }
        else {
            holder.binding.noneLabel.setVisibility(View.INVISIBLE);
            if (position==selectedPosition)
            {
                holder.binding.strokeView.setVisibility(View.VISIBLE);
            }
            else {
                holder.binding.strokeView.setVisibility(View.INVISIBLE);
            }
        }
        holder.itemView.setOnClickListener(new FilterClickListener(this,position));
        // Rows past the end of bitmaps leave the image view as it is.
        if (bitmaps.size() > position) {
            holder.binding.imageView.setImageBitmap(bitmaps.get(position));
        }


    }

    public void setSelected(int position) {
        this.selectedPosition = position;
        // notifyDataSetChanged rebinds every row, so the stroke moves however far apart the old
        // and new cells are.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null filters array gives an empty list instead of throwing.
        return filters == null ? 0 : filters.length;
    }
}
