/*
 * Applies a uniform padding from the seek bar to both image views as it moves. On release, it
 * records the value in the padding undo history and clears redo.
 */
package app.editimage.callbacks;

import android.annotation.SuppressLint;
import android.widget.SeekBar;

import app.model.PaddingItem;

import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

public class PaddingSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EditImageFragment fragment;

    public PaddingSeekListener(EditImageFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 0 gets its own thumb drawable, and every other value uses the normal one.
        if (progress == 0) {
            fragment.binding.paddingBinding.sbPadding.setThumb(fragment.getResources().getDrawable(R.drawable.ic_thumb_seekbar_0));
        } else {
            fragment.binding.paddingBinding.sbPadding.setThumb(fragment.getResources().getDrawable(R.drawable.ic_thumb_seekbar));
        }
        // The same value goes on all four sides of both imImage and gpuImageView; progress 12
        // gives 12 pixels on each side.
        fragment.binding.imImage.setPadding(progress, progress, progress, progress);
        fragment.binding.gpuImageView.setPadding(progress, progress, progress, progress);
        fragment.binding.paddingBinding.tvData.setText("" + progress);
        // paddingValue is the value onStopTrackingTouch later reads to build the undo entry.
        fragment.paddingValue = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // On the first release the stack gets a baseline entry with padding 0 before the new
        // value. Dragging to 20 on an empty stack leaves entries 0 then 20, so undo has a state to
        // return to.
        if (fragment.paddingUndoStack.size() == 0) {
            fragment.paddingUndoStack.add(new PaddingItem(fragment.paddingColors, 0));
        }
        fragment.paddingUndoStack.add(new PaddingItem(fragment.paddingColors, fragment.paddingValue));
        // A new edit clears redo, so a redo can no longer restore a state from before this change.
        fragment.paddingRedoStack.clear();
        fragment.updateUndoRedoButtons(fragment.getString(R.string.padding));
    }
}
