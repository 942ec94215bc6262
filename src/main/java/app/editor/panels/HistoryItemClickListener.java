/*
 * Reaches the EditImageFragment through the adapter's listener, which must be a
 * HistoryItemCallback. It first marks the tapped step in historyAdapter and rebinds the whole
 * list, then pushes each saved part onto the views and tool adapters, and last copies the step's
 * values into the fragment's fields. The overlay image loads through Glide into a
 * PreviewBitmapTarget, so it can arrive after onClick returns. The crop bitmap is set before
 * applyFilterChain runs.
 */
package app.editor.panels;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.model.AdjustValues;
import app.model.EffectConfig;
import app.editimage.callbacks.HistoryItemCallback;
import app.editimage.callbacks.PreviewBitmapTarget;
import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

/**
 * Restores one saved history step: the crop bitmap, filter preset and parameters, curves, overlay,
 * padding, gradient and time text, on screen and in the values the tools carry on from.
 */
public final class HistoryItemClickListener implements View.OnClickListener {
    public final HistoryAdapter owner;
    public final int position;

    public HistoryItemClickListener(HistoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        HistoryAdapter.HistoryListener listener = this.owner.listener;
        EffectConfig step = this.owner.items.get(position);

        EditImageFragment fragment = ((HistoryItemCallback)listener).fragment;
        fragment.historyAdapter.selectedPosition = position;
        // Rebinding all rows recolors every row on both sides of the new position.
        fragment.historyAdapter.notifyDataSetChanged();
        // Apply undo/redo snapshot
        if(step.thumbnail!=null)
        {
            fragment.setCropBitmap(step.thumbnail);
        }

        fragment.applyFilterChain(step.index,step.adjustValues, fragment.filterChain);
        // Only a step with curves switches the display to gpuImageView before loading those curve
        // values; without curves the visible view stays as it is.
        if(step.curves!=null)
        {
            fragment.binding.imImage.setVisibility(View.GONE);
            fragment.binding.gpuImageView.setVisibility(View.VISIBLE);
            fragment.binding.curveRgbView.setAllValue(step.curves);
        }
        fragment.filterAdapter.setSelected(step.index);
        fragment.adjustValueAdapter.updateValues(step.adjustValues);
        // Scrolls the settings list back to its first entry.
        fragment.binding.layoutSettings.snappyList.scrollToPosition(0);
        // A null or empty overlay path counts as no overlay: the overlay list selection is cleared
        // with -1 and the overlay image is emptied.
        if(step.overlayPath!=null&&!step.overlayPath.isEmpty()) {
            fragment.overlayAdapter.selectByPath(step.overlayPath);
            RequestBuilder<Bitmap> requestBuilder = Glide.with(fragment.requireContext()).asBitmap().load(step.overlayPath);

            requestBuilder.into(new PreviewBitmapTarget(fragment));
        }
        else {
            fragment.overlayAdapter.selectItem(-1);
            fragment.binding.imOverlay.setImageBitmap(null);

        }
        // One padding value is applied to all four sides of both image views.
        fragment.binding.gpuImageView.setPadding(step.padding.padding,step.padding.padding,step.padding.padding,step.padding.padding);
        fragment.binding.imImage.setPadding(step.padding.padding,step.padding.padding,step.padding.padding,step.padding.padding);

        // When the color string is empty, both views keep their current background.
        if(!step.padding.colors.isEmpty())
        {
            // Colors are stored as one string separated by dots
            String[] colorHexes = step.padding.colors.split("\\.");

            // A value such as "#000000.#FFFFFF" gives two colors drawn left to right;
            // Color.parseColor throws IllegalArgumentException on any entry it cannot parse.
            int[] colors = new int[colorHexes.length];
            for (int i = 0; i < colors.length; i++) {
                colors[i] = Color.parseColor(colorHexes[i]);
            }
            GradientDrawable backgroundGradient = new GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors);
            fragment.binding.gpuImageView.setBackground(backgroundGradient);
            // Both views share the same GradientDrawable object.
            fragment.binding.imImage.setBackground(backgroundGradient);

        }
        fragment.binding.paddingBinding.tvData.setText(String.valueOf(step.padding.padding));
        fragment.binding.paddingBinding.sbPadding.setProgress(step.padding.padding);
        fragment.paddingAdapter.selectByName(step.padding.colors);
        fragment.showTimeEnabled=step.timeStamp.enabled ;
        if(fragment.showTimeEnabled)
        {
            fragment.binding.tvDate.setVisibility(View.VISIBLE);
            fragment.binding.layoutTimer.sizeText.setText(String.valueOf(step.timeStamp.size));
            // The bar's progress is the size minus 10, so a size of 24 puts it at 14.
            fragment.binding.layoutTimer.seekBar.setProgress(step.timeStamp.size-10);
            fragment.binding.tvDate.setText(step.timeStamp.text);
        }
        else {
            fragment.binding.tvDate.setVisibility(View.GONE);
            // When the time text is off, the size label and bar both show 0, while timeValue below
            // still takes the step's stored size.
            fragment.binding.layoutTimer.sizeText.setText(String.valueOf(0));
            fragment.binding.layoutTimer.seekBar.setProgress(0);
        }
        // The tools carry on from the restored step.
        fragment.currentFilterIndex = step.index;
        // Builds a new AdjustValues from the step's values rather than keeping the step's own
        // object.
        fragment.adjustParams = new AdjustValues(step.adjustValues);
        fragment.overlayPath = step.overlayPath;
        fragment.paddingValue = step.padding.padding;
        fragment.paddingColors = step.padding.colors;
        fragment.timeValue = step.timeStamp.size;
        fragment.timeText = step.timeStamp.text;

    }
}
