/*
 * Lists font files, showing each item's file name drawn in its own typeface loaded from the app
 * assets. The checked item is drawn in an accent colour and the rest in white. Taps go to
 * FontItemClickListener with the bound position.
 */
package app.editor.panels;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syneno.lightbox.darkrooms.R;

import app.databinding.NameBinding;
import app.model.FontItem;

import java.util.ArrayList;
import androidx.core.content.ContextCompat;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {

    /**
     * Each item's value is a path to a font file, and checked marks the current font.
     */
    public ArrayList<FontItem> items = new ArrayList<>();
    public FontListener listener;

    @NonNull
    @Override
    public FontViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        NameBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_font_text, parent, false);
        return new FontViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FontAdapter.FontViewHolder holder, int position) {
        FontItem item = items.get(position);
        holder.bind(item);
        holder.itemView.setOnClickListener(new FontItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class FontViewHolder extends RecyclerView.ViewHolder {
        public NameBinding binding;
        public FontViewHolder(@NonNull NameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(FontItem item) {
            String value = item.value;
            // The label is the last path segment cut at its first dot, so "fonts/Sans.Bold.ttf"
            // gives "Sans".
            String[] strings = value.split("/");
            String fontName = strings[strings.length -1];
            fontName = fontName.split("\\.")[0];
            this.binding.nameText.setText(fontName);
            // Strips the asset URL prefix and reads the rest under fonts/. A value without that
            // prefix is used whole, so a bare "Sans.ttf" also loads fonts/Sans.ttf.
            String path = value.replace("file:///android_asset/fonts/", "");
            // A new Typeface is created on every bind. Typeface.createFromAsset throws a
            // RuntimeException when the asset is missing.
            Typeface face = Typeface.createFromAsset(this.itemView.getContext().getAssets(), "fonts/" + path);
            this.binding.nameText.setTypeface(face);
            // Both branches set a colour because rows are recycled; otherwise a reused row could
            // keep the accent colour.
            if (item.checked) {
                this.binding.nameText.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.color_43C4FB));
            } else {
                this.binding.nameText.setTextColor(Color.WHITE);
            }
        }

    }

    /**
     * Declares no methods; FontItemClickListener casts the listener field to its concrete type.
     */
    public interface FontListener {

    }
}
