/*
 * Lists text options as labels and marks each checked item with the ic_yellow_dot drawable under
 * its text. Each bind sets a TextColorClickListener with the row's position. listener is typed by
 * TextColorListener, which declares no methods.
 */
package app.editor.panels;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syneno.lightbox.darkrooms.R;
import app.databinding.AbstractTextBinding;
import app.model.SwitchItem;
import com.common.core.AppUtils;

import java.util.ArrayList;

public class TextColorAdapter extends RecyclerView.Adapter
{
    public ArrayList<SwitchItem> items;

    public TextColorListener listener;

    /**
     * items starts empty, and getItemCount returns 0 if items is later set to null.
     */
    public TextColorAdapter() {
        this.items = new ArrayList<SwitchItem>();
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
        final TextColorViewHolder textColorViewHolder = (TextColorViewHolder)viewHolder;
        final SwitchItem item = this.items.get(position);
        textColorViewHolder.binding.textView.setText(item.value);
        final TextView textView = textColorViewHolder.binding.textView;
        final boolean checked = item.checked;
        // The drawable is loaded on every bind, and unchecked rows then drop it.
        Drawable drawable = textColorViewHolder.itemView.getContext().getResources().getDrawable(R.drawable.ic_yellow_dot);
        if (!checked) {
            drawable = null;
        }
        // The dot goes in the bottom slot. Passing null there clears a dot left by a recycled
        // checked row.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
        textColorViewHolder.itemView.setOnClickListener(new TextColorClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // item_color_text is inflated for every row, and viewType is ignored.
        return new TextColorViewHolder((AbstractTextBinding) AppUtils.inflateBinding(viewGroup, R.layout.item_color_text, viewGroup, false));
    }

    public class TextColorViewHolder extends RecyclerView.ViewHolder
    {
        public AbstractTextBinding binding;

        public TextColorViewHolder(final AbstractTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface TextColorListener
    {
    }
}
