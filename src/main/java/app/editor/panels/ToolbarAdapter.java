/*
 * Shows text-tool buttons as icons chosen by each item's value. The checked icon is tinted with
 * the accent colour and the others white. selectItem moves the mark by clearing the first checked
 * item it finds, then checking the new one. Taps go to ToolClickListener with the bound position.
 */
package app.editor.panels;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syneno.lightbox.darkrooms.R;

import app.databinding.AbstractIconBinding;
import app.model.SwitchItem;

import java.util.ArrayList;
import androidx.core.content.ContextCompat;

public class ToolbarAdapter extends RecyclerView.Adapter<ToolbarAdapter.ToolbarViewHolder> {

    public ArrayList<SwitchItem> items = new ArrayList<>();
    public ToolbarListener listener;

    @NonNull
    @Override
    public ToolbarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AbstractIconBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_toolbar_text, parent, false);
        return new ToolbarViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ToolbarViewHolder holder, int position) {
        SwitchItem item = items.get(position);
        // Values are matched exactly, and any value without a case shows the close icon.
        switch (item.value) {
            case "font":
                holder.binding.iconView.setImageResource(R.drawable.ic_font);
                break;
            case "keyboard":
                holder.binding.iconView.setImageResource(R.drawable.ic_keyboard);
                break;
            case "color":
                holder.binding.iconView.setImageResource(R.drawable.ic_color_text);
                break;
            case "alignment":
                holder.binding.iconView.setImageResource(R.drawable.ic_alignment);
                break;
            default:
                holder.binding.iconView.setImageResource(R.drawable.ic_close);
                break;
        }
        // The tint is set in both branches because rows are recycled; otherwise a reused row could
        // keep the accent tint.
        if (item.checked) {
            holder.binding.iconView.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_FFD60A));
        } else {
            holder.binding.iconView.setColorFilter(Color.WHITE);

        }
        holder.itemView.setOnClickListener(new ToolClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * A position of -1 clears the mark and checks nothing. Choosing the item that is already
     * checked clears it and checks it again, with two redraws of that row. A position outside the
     * list throws IndexOutOfBoundsException, but only after the old mark has been cleared.
     */
    public void selectItem(int position) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).checked) {
                items.get(i).checked = false;
                notifyItemChanged(i);
                break;
            }
        }

        if (position > -1) {
            items.get(position).checked = true;
            notifyItemRangeChanged(position, 1);
        }
    }

    public class ToolbarViewHolder extends RecyclerView.ViewHolder {
        public AbstractIconBinding binding;
        public ToolbarViewHolder(@NonNull AbstractIconBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Declares no methods; it serves only as the type of the listener field.
     */
    public interface ToolbarListener {

    }
}
