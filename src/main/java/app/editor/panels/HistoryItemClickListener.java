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

        fragment.applyFilterChain(undoRedo.index,undoRedo.adjustValues, fragment.filterChain);
        // The preview views switch only when the step has curves. Without curves they stay as they
        // are.
        if(undoRedo.curves!=null)
        {
            ((EditImageBinding) fragment.binding).imageOne.setVisibility(View.GONE);
            ((EditImageBinding) fragment.binding).gpuImageView.setVisibility(View.VISIBLE);
            ((EditImageBinding) fragment.binding).curveRgbView.setAllValue(undoRedo.curves);
        }
        // Both panels follow the restored preset and parameters so they match the preview.
        fragment.adjustAdapter.setSelected(undoRedo.index);
        fragment.adjustValueAdapter.updateValues(undoRedo.adjustValues);
        ((EditImageBinding) fragment.binding).tabBinding.snappyList.scrollToPosition(0);
        // A non-empty label is an overlay path that is selected in the list and loaded
        // asynchronously. A null or empty label clears both the selection and the overlay image.
        if(undoRedo.overlayPath!=null&&!undoRedo.overlayPath.isEmpty()) {
            fragment.overlayAdapter.selectByPath(undoRedo.overlayPath);
            RequestBuilder<Bitmap> requestBuilder = Glide.with(fragment.requireContext()).asBitmap().load(undoRedo.overlayPath);

            requestBuilder.into(new PreviewBitmapTarget(fragment));
        }
        else {
            fragment.overlayAdapter.selectItem(-1);
            ((EditImageBinding) fragment.binding).imageTwo.setImageBitmap((Bitmap)null);

        }
        ((EditImageBinding) fragment.binding).gpuImageView.setPadding(undoRedo.padding.padding,undoRedo.padding.padding,undoRedo.padding.padding,undoRedo.padding.padding);
        ((EditImageBinding) fragment.binding).imageOne.setPadding(undoRedo.padding.padding,undoRedo.padding.padding,undoRedo.padding.padding,undoRedo.padding.padding);

        // An empty colors string leaves the current background in place.
        if(!undoRedo.padding.colors.isEmpty())
        {
            // Colors are stored as one string separated by dots
            String[] colorDivide = undoRedo.padding.colors.split("\\.");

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
        ((EditImageBinding) fragment.binding).paddingBinding.tvData.setText(String.valueOf(undoRedo.padding.padding));
        ((EditImageBinding) fragment.binding).paddingBinding.sbPadding.setProgress(undoRedo.padding.padding);
        // Called even when colors is empty, so an item whose value is empty can become checked.
        fragment.paddingAdapter.selectByName(undoRedo.padding.colors);
        fragment.showTimeEnabled=undoRedo.timeStamp.enabled ;
        // The seek bar runs 10 below the size, so a size of 24 shows as progress 14. When the time
        // text is off, it is hidden and both controls reset to 0.
        if(fragment.showTimeEnabled)
        {
            ((EditImageBinding) fragment.binding).captionText.setVisibility(View.VISIBLE);
            ((EditImageBinding) fragment.binding).panelBinding.sizeText.setText(String.valueOf(undoRedo.timeStamp.size));
            ((EditImageBinding) fragment.binding).panelBinding.seekBar.setProgress(undoRedo.timeStamp.size-10);
            ((EditImageBinding) fragment.binding).captionText.setText(undoRedo.timeStamp.text);
        }
        else {
            ((EditImageBinding) fragment.binding).captionText.setVisibility(View.GONE);
            ((EditImageBinding) fragment.binding).panelBinding.sizeText.setText(String.valueOf(0));
            ((EditImageBinding) fragment.binding).panelBinding.seekBar.setProgress(0);
        }
        // The tools carry on from the restored step.
        fragment.currentFilterIndex = undoRedo.index;
        fragment.adjustParams = new AdjustValues(undoRedo.adjustValues);
        fragment.overlayPath = undoRedo.overlayPath;
        fragment.paddingValue = undoRedo.padding.padding;
        fragment.paddingColors = undoRedo.padding.colors;
        fragment.timeValue = undoRedo.timeStamp.size;
        fragment.timeText = undoRedo.timeStamp.text;

    }
}
