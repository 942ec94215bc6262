/*
 * Shows adjustment items in a RecyclerView. Each row has an icon chosen by the item's name and a
 * progress bar set from the item's progress. updateValues fills in every item's progress from one
 * AdjustValues object. selectItem marks one item as selected, and a selected row shows a number in
 * place of its icon. Taps go to AdjustItemClickListener with the bound position. The first and
 * last rows get side margins from ScrollHelper.computeHalfGap, which pads both ends of the list by
 * a gap worked out from the row width.
 */
package app.editor.panels;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syneno.lightbox.darkrooms.R;

import app.databinding.AbstractProgressBinding;
import app.model.AdjustItem;
import app.model.AdjustValues;
import app.curve.scroll.ScrollHelper;

import java.util.ArrayList;

public class AdjustAdapter extends RecyclerView.Adapter<AdjustAdapter.AdjustViewHolder> {

    /**
     * Backing list, read by index in onBindViewHolder, updateValues and selectItem. updateValues
     * needs at least 15 entries in a fixed order.
     */
    public ArrayList<AdjustItem> items = new ArrayList<>();
    public AdjustListener listener;
    /**
     * Passed to ScrollHelper.computeHalfGap when sizing the margins of the end rows.
     */
    public final Activity activity;

    public AdjustAdapter(Activity activity) {
        this.activity = activity;

    }

    @NonNull
    @Override
    public AdjustViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AbstractProgressBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_type_edit, parent, false);
        return new AdjustViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AdjustViewHolder holder, int position) {
        AdjustItem item = items.get(position);
        ImageView imageView = holder.binding.iconView;
        // Any name without a case, including an Exposure item, takes the exposure icon through
        // default. Placing default first changes nothing, since a switch only takes it when no
        // case matches.
        switch (item.name) {
            default:
                imageView.setImageResource(R.drawable.ic_exposure);
                break;
            case "Saturation":
                imageView.setImageResource(R.drawable.ic_saturation);
                break;
            case "Warmth":
                imageView.setImageResource(R.drawable.ic_warmth);
                break;
            case "Vibrance":
                imageView.setImageResource(R.drawable.ic_vibrance);
                break;
            case "Contrast":
                imageView.setImageResource(R.drawable.ic_contrast);
                break;
            case "Brightness":
                imageView.setImageResource(R.drawable.ic_brightness);
                break;
            case "Highlights":
                imageView.setImageResource(R.drawable.ic_highlights);
                break;
            case "Shadow":
                imageView.setImageResource(R.drawable.ic_shadow);
                break;
            case "Brilliance":
                imageView.setImageResource(R.drawable.ic_brillance);
                break;
            case "Sharpness":
                imageView.setImageResource(R.drawable.ic_sharpness);
                break;
            case "Vignette":
                imageView.setImageResource(R.drawable.ic_vingette);
                break;
            case "Definition":
                imageView.setImageResource(R.drawable.ic_definition);
                break;
            case "Tint":
                imageView.setImageResource(R.drawable.ic_tint);
                break;
            case "Noise Reduction":
                imageView.setImageResource(R.drawable.ic_noise_reduction);
                break;
            case "Black Point":
                imageView.setImageResource(R.drawable.ic_black_point);
                break;

        }
        // Positive progress tints the bar and label with the accent colour. Zero and negative
        // values both stay white, so contrast at -20 looks the same colour as 0.
        holder.binding.progressBar.setProgress(item.progress);
        if (item.progress > 0) {
            holder.binding.progressBar.setProgressBarColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_FFD60A));
            holder.binding.dataLabel.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_FFD60A));
        } else {
            holder.binding.progressBar.setProgressBarColor(Color.WHITE);
            holder.binding.dataLabel.setTextColor(Color.WHITE);
        }
        // A selected row shows its number in place of its icon. INVISIBLE rather than GONE keeps
        // the row's size fixed, so the row does not shift when the selection moves.
        if (item.selected) {
            holder.binding.dataLabel.setVisibility(View.VISIBLE);
            holder.binding.dataLabel.setText(String.valueOf(item.progress));
            holder.binding.iconView.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.dataLabel.setVisibility(View.INVISIBLE);
            holder.binding.iconView.setVisibility(View.VISIBLE);
        }
        // The listener holds the position as of this bind. Any change to the list must be followed
        // by a notify call, so that rows rebind with current positions.
        holder.itemView.setOnClickListener(new AdjustItemClickListener(this, position));

        int itemCount = items.size();
        View view = holder.itemView;
        // New params on every bind replace margins left from an earlier position, because a
        // recycled view may have been the first or last row before.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // A one-item list takes only this branch, so its single row gets a left margin but no
        // right margin.
        if (position == 0) {  // First item
            // Calculate margin dynamically based on item width
            view.measure(0, 0); // Measure view dimensions
            // measure(0, 0) passes UNSPECIFIED specs, which gives the row's natural width before
            // any layout pass. computeHalfGap receives that width.
            int measuredWidth = view.getMeasuredWidth();

            float margin = ScrollHelper.computeHalfGap(measuredWidth, activity);
            // The float gap is cut toward zero when cast, so 37.8 becomes 37 pixels.
            params.setMargins((int) margin, 0, 0, 0); // Set left margin

        } else if (position == itemCount - 1) {  // Last item
            view.measure(0, 0); // Measure view dimensions
            int measuredWidth = view.getMeasuredWidth();

            float margin = ScrollHelper.computeHalfGap(measuredWidth, activity);
            params.setMargins(0, 0, (int) margin, 0); // Set right margin

        } else {  // Middle items
            params.setMargins(0, 0, 0, 0);
        }

        view.setLayoutParams(params);


    }

    @Override
    public int getItemCount() {
        // Returns 0 if the public list has been set to null.
        return items == null ? 0 : items.size();
    }

    /**
     * Writes values into items by fixed index, so the list needs the 15 entries in the order
     * Exposure through Vignette. Each value goes back to its wheel value, the inverse of
     * WheelAdjustListener: factors centred on 1 give (v - 1) * 100, e.g. 1.5 gives 50. With null
     * values nothing is written, but the list is still redrawn.
     */
    public void updateValues(AdjustValues values) {
        if (values != null) {
            // Exposure, shadow, brightness, vibrance and vignette are centred on 0 and scaled by
            // 100, so 0.25 gives 25.
            items.get(0).progress = Math.round(values.exposure * 100);
            items.get(1).progress = Math.round((values.brilliance - 1) * 100);
            items.get(2).progress = Math.round((values.highlights - 1) * 100);
            items.get(3).progress = Math.round(values.shadow * 100);
            // Contrast 1.2 gives (1.2 - 1) * 100 = 20, and 0.8 gives -20.
            items.get(4).progress = Math.round((values.contrast - 1) * 100);
            items.get(5).progress = Math.round(values.brightness * 100);
            items.get(6).progress = Math.round((values.blackPoint - 1) * 100);
            items.get(7).progress = Math.round((values.saturation - 1) * 100);
            items.get(8).progress = Math.round(values.vibrance * 100);
            // Warmth and tint are only rounded, with no scaling, so 12.4 gives 12.
            items.get(9).progress = Math.round(values.warmth);
            items.get(10).progress = Math.round(values.tint);
            // Sharpness, definition and noise reduction are scaled by 10, so 3.5 gives 35.
            items.get(11).progress = Math.round(values.sharpness * 10);
            items.get(12).progress = Math.round(values.definition * 10);
            items.get(13).progress = Math.round(values.noiseReduction * 10);
            items.get(14).progress = Math.round(values.vignette * 100);
        }
        notifyDataSetChanged();
    }

    /**
     * Holds the inflated binding so onBindViewHolder can reach the icon, progress bar and label.
     */
    public class AdjustViewHolder extends RecyclerView.ViewHolder {
        public AbstractProgressBinding binding;
        public AdjustViewHolder(@NonNull AbstractProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Clears the first selected item it finds, then selects position. Choosing the item that is
     * already selected clears it and selects it again, sending two change notifications for the
     * same row. A position outside the list throws IndexOutOfBoundsException, but only after the
     * old selection has been cleared.
     */
    public void selectItem(int position) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).selected) {
                items.get(i).selected = false;
                notifyItemChanged(i);
                break;
            }
        }

        items.get(position).selected = true;
        notifyItemChanged(position);
    }

    /**
     * Declares no methods; it serves only as the type of the listener field.
     */
    public interface AdjustListener {

    }
}
