/*
 * Shows a list of title texts, with the checked one in an accent colour and the rest in a pale
 * tone. selectItem moves the checked mark. Taps go through TitleItemClickListener to
 * TitleListener.onItemClick.
 */
package app.editor.panels;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syneno.lightbox.darkrooms.R;

import app.databinding.TitleBinding;
import app.model.SwitchItem;

import java.util.ArrayList;

public class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.TitleViewHolder> {

    public ArrayList<SwitchItem> items = new ArrayList<>();
    public TitleListener listener;

    @NonNull
    @Override
    public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TitleBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_title, parent, false);
        return new TitleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TitleViewHolder holder, int position) {
        SwitchItem item = items.get(position);
        holder.binding.titleText.setText(item.value);
        // Both branches set a colour because rows are recycled.
        if (item.checked) {
            holder.binding.titleText.setTextColor(Color.parseColor("#43C4FB"));
        } else {
            holder.binding.titleText.setTextColor(Color.parseColor("#D3E0F6"));
        }
        holder.itemView.setOnClickListener(new TitleItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Unlike ToolbarAdapter.selectItem, choosing the title that is already checked returns at once
     * with no redraw.
     */
    public void selectItem(int position) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).checked) {
                // The early return only compares against the first checked item found.
                if (position == i) {
                    return;
                }
                items.get(i).checked = false;
                notifyItemChanged(i);
                break;
            }
        }

        // A position of -1 clears the current mark and checks nothing, so with title 2 checked,
        // selectItem(-1) leaves no title checked.
        if (position > -1) {
            items.get(position).checked = true;
            // A range of one item redraws only this row.
            notifyItemRangeChanged(position, 1);
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        public TitleBinding binding;
        public TitleViewHolder(@NonNull TitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface TitleListener {
        /**
         * Receives the tapped item and its position from TitleItemClickListener.
         */
        void onItemClick(SwitchItem item, int position);
    }
}
