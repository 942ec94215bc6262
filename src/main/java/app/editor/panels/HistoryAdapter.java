/*
 * Lists saved editing steps by name, drawing each step up to and including selectedPosition in
 * white and every later step in a grey color resource. A tap hands the position to
 * HistoryItemClickListener, which updates selectedPosition and rebinds the list. items starts
 * empty, and a null list counts as no rows.
 */
package app.editor.panels;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.model.EffectConfig;
import app.databinding.ItemHistoryBinding;
import com.syneno.lightbox.darkrooms.R;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    @Nullable
    public HistoryListener listener;
    public ArrayList<EffectConfig> items = new ArrayList<>();
    /**
     * Defaults to 0, so row 0 is white before any step is chosen.
     */
    public int selectedPosition;

    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        public ItemHistoryBinding binding;

        public HistoryViewHolder(@NonNull ItemHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static interface HistoryListener {
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHistoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_history, parent, false);
        return new HistoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryAdapter.HistoryViewHolder holder, int position) {
        EffectConfig item = items.get(position);
        holder.binding.titleText.setText(item.name);

        // With selectedPosition 2, rows 0, 1 and 2 are white and row 3 onward is grey.
        if (position<=selectedPosition) {
            holder.binding.titleText.setTextColor(Color.WHITE);
        }
        else {
            holder.binding.titleText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_838383));
        }
        holder.itemView.setOnClickListener(new HistoryItemClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
