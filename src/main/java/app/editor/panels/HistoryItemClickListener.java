package app.editor.panels;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.model.AdjustValues;
import app.model.EffectConfig;
import app.databinding.EditImageBinding;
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
        final int position=this.position;
        EffectConfig undoRedo = (EffectConfig)this.owner.items.get(position);

        EditImageFragment fragment = ((HistoryItemCallback)listener).fragment;
        // Rebinding every row recolors the steps before and after the new current one.
        fragment.historyAdapter.selectedPosition = position;
        fragment.historyAdapter.notifyDataSetChanged();
        // Apply undo/redo snapshot
        if(undoRedo.thumbnail!=null)
        {
            // A null thumbnail keeps the current crop bitmap.
            fragment.setCropBitmap(undoRedo.thumbnail);
        }

        fragment.applyFilterChain(undoRedo.index,undoRedo.style, fragment.filterChain);
        // The preview views switch only when the step has curves. Without curves they stay as they
        // are.
        if(undoRedo.curves!=null)
        {
            ((EditImageBinding) fragment.binding).imageOne.setVisibility(View.GONE);
            ((EditImageBinding) fragment.binding).gpuImageView.setVisibility(View.VISIBLE);
            ((EditImageBinding) fragment.binding).curveRgbView.setAllValue(undoRedo.curves);
        }
        // Both panels follow the restored preset and parameters so they match the preview.
        fragment.filterAdapter.setSelected(undoRedo.index);
        fragment.adjustValueAdapter.updateValues(undoRedo.style);
        ((EditImageBinding) fragment.binding).tabBinding.snappyList.scrollToPosition(0);
        // A non-empty label is an overlay path that is selected in the list and loaded
        // asynchronously. A null or empty label clears both the selection and the overlay image.
        if(undoRedo.label!=null&&!undoRedo.label.isEmpty()) {
            fragment.overlayAdapter.selectByPath(undoRedo.label);
            RequestBuilder<Bitmap> requestBuilder = Glide.with(fragment.requireContext()).asBitmap().load(undoRedo.label);

            requestBuilder.into(new PreviewBitmapTarget(fragment));
        }
        else {
            fragment.overlayAdapter.selectItem(-1);
            ((EditImageBinding) fragment.binding).imageTwo.setImageBitmap((Bitmap)null);

        }
        ((EditImageBinding) fragment.binding).gpuImageView.setPadding(undoRedo.pipeline.padding,undoRedo.pipeline.padding,undoRedo.pipeline.padding,undoRedo.pipeline.padding);
        ((EditImageBinding) fragment.binding).imageOne.setPadding(undoRedo.pipeline.padding,undoRedo.pipeline.padding,undoRedo.pipeline.padding,undoRedo.pipeline.padding);

        // An empty colors string leaves the current background in place.
        if(!undoRedo.pipeline.colors.isEmpty())
        {
            // Colors are stored as one string separated by dots
            String[] colorDivide = undoRedo.pipeline.colors.split("\\.");

            int[] colors = new int[colorDivide.length];
            for (int i = 0; i < colors.length; i++) {
                // parseColor throws IllegalArgumentException on any piece it cannot read, such as
                // an empty piece from a doubled dot. "#000000.#FFFFFF" gives two stops, drawn left
                // to right.
                colors[i] = Color.parseColor(colorDivide[i]);
            }
            GradientDrawable backgroundGradient = new GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors);
            ((EditImageBinding) fragment.binding).gpuImageView.setBackground(backgroundGradient);
            ((EditImageBinding) fragment.binding).imageOne.setBackground(backgroundGradient);

        }
        ((EditImageBinding) fragment.binding).paddingBinding.tvData.setText(String.valueOf(undoRedo.pipeline.padding));
        ((EditImageBinding) fragment.binding).paddingBinding.sbPadding.setProgress(undoRedo.pipeline.padding);
        // Called even when colors is empty, so an item whose value is empty can become checked.
        fragment.paddingAdapter.selectByName(undoRedo.pipeline.colors);
        fragment.showTimeEnabled=undoRedo.source.enabled ;
        // The seek bar runs 10 below the size, so a size of 24 shows as progress 14. When the time
        // text is off, it is hidden and both controls reset to 0.
        if(fragment.showTimeEnabled)
        {
            ((EditImageBinding) fragment.binding).captionText.setVisibility(View.VISIBLE);
            ((EditImageBinding) fragment.binding).panelBinding.sizeText.setText(String.valueOf(undoRedo.source.size));
            ((EditImageBinding) fragment.binding).panelBinding.seekBar.setProgress(undoRedo.source.size-10);
            ((EditImageBinding) fragment.binding).captionText.setText(undoRedo.source.text);
        }
        else {
            ((EditImageBinding) fragment.binding).captionText.setVisibility(View.GONE);
            ((EditImageBinding) fragment.binding).panelBinding.sizeText.setText(String.valueOf(0));
            ((EditImageBinding) fragment.binding).panelBinding.seekBar.setProgress(0);
        }
        // The tools carry on from the restored step.
        fragment.currentFilterIndex = undoRedo.index;
        fragment.adjustParams = new AdjustValues(undoRedo.style);
        fragment.overlayPath = undoRedo.label;
        fragment.paddingValue = undoRedo.pipeline.padding;
        fragment.paddingColors = undoRedo.pipeline.colors;
        fragment.timeValue = undoRedo.source.size;
        fragment.timeText = undoRedo.source.text;

    }
}
