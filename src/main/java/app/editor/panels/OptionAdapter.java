/*
 * Shows option items as an icon and a label, with mode choosing which runnable draws the icon and
 * whether the label shows. A checked item is tinted "#FFD60A" and any other white, and a tap hands
 * the position to OptionItemClickListener. selectIndex and selectByValue move the checked mark and
 * rebind only the rows they change. mode must be set before binding, since a null mode makes
 * equals throw NullPointerException.
 */
package app.editor.panels;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syneno.lightbox.darkrooms.R;

import app.model.OptionItem;
import app.databinding.RatioBaseBinding;

import java.util.ArrayList;

public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.RadioViewHolder> {
    @Nullable
    public OnRadioSelectedListener listener;
    public String mode;
    public ArrayList<OptionItem> items = new ArrayList<>();

    public class RadioViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public RatioBaseBinding binding;


        public RadioViewHolder(@NonNull RatioBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static interface OnRadioSelectedListener {
        void onItemSelected(OptionItem item, int position);
    }

    @NonNull
    @Override
    public RadioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RatioBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_radio_crop, parent, false);
        return new RadioViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionAdapter.RadioViewHolder holder, int position) {
        OptionItem item = items.get(position);
        // "choose_edit" keeps the label and uses RatioIconRunnable, "choose_collage" hides the
        // label and uses SocialRatioIconRunnable, and any other mode keeps the label and uses
        // TransformIconRunnable.
        if (mode.equals("choose_edit")) {
            holder.binding.textView.setVisibility(View.VISIBLE);
            // The icon is drawn by a runnable posted to the image view, so it runs after this bind
            // returns.
            holder.binding.imageView.post(new RatioIconRunnable(holder, item));
        } else if (mode.equals("choose_collage")) {
            holder.binding.textView.setVisibility(View.GONE);
            holder.binding.imageView.post(new SocialRatioIconRunnable(holder, item));
        } else {
            holder.binding.textView.setVisibility(View.VISIBLE);
            holder.binding.imageView.post(new TransformIconRunnable(holder, item));
        }
        holder.binding.textView.setText(item.value);

        if (item.checked) {
            holder.binding.imageView.setColorFilter(Color.parseColor("#FFD60A"));
            holder.binding.textView.setTextColor(Color.parseColor("#FFD60A"));
        } else {
            holder.binding.imageView.setColorFilter(Color.parseColor("#FFFFFF"));
            holder.binding.textView.setTextColor(Color.parseColor("#FFFFFF"));
        }
        holder.itemView.setOnClickListener(new OptionItemClickListener(this,position));
    }

    /**
     * Clears the first checked item and then checks newSelectedIndex; if the first checked item is
     * already the target it returns with no change. With row 2 checked, selectIndex(5) unchecks
     * and rebinds 2 and then checks 5, while selectIndex(-1) only unchecks 2.
     */
    public void selectIndex(int newSelectedIndex) {
        for (int checkedIndex = 0; checkedIndex < items.size(); checkedIndex++) {
            if (items.get(checkedIndex).checked) {
                //uncheck active item
                if (newSelectedIndex == checkedIndex) {
                    return;
                }
                items.get(checkedIndex).checked = false;
                notifyItemChanged(checkedIndex);
                break;
            }
        }

        // -1 leaves the list with no checked item.
        if (newSelectedIndex > -1) {
            items.get(newSelectedIndex).checked = true;
            notifyItemRangeChanged(newSelectedIndex, 1);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Walks every item without stopping early: it unchecks each checked item whose value differs
     * and checks each unchecked item whose value matches. It returns as soon as it reaches a
     * checked item that already matches, so rows after that one are not visited. With A checked
     * and B not, selectByValue("B") unchecks A and checks B.
     */
    public void selectByValue(String value) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).checked) {
                if (items.get(i).value.equals(value)) {
                    return;
                }
                items.get(i).checked = false;
                notifyItemChanged(i);
            } else {
                if (items.get(i).value.equals(value)) {
                    items.get(i).checked = true;
                    notifyItemChanged(i);
                }
            }
        }
    }
}
