/*
 * Drives the brush size seek bar. While dragging, it swaps in a separate thumb drawable for zero
 * and shows the number; only on release does it pass the size to drawByFinger.
 */
package app.editimage.callbacks;

import android.annotation.SuppressLint;
import android.widget.SeekBar;

import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

public class BrushSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EditImageFragment fragment;

    public BrushSizeSeekListener(EditImageFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 0 gets its own thumb drawable, and every other value uses the normal one.
        if (progress == 0) {
            fragment.binding.sizeBinding.sbSize.setThumb(fragment.getResources().getDrawable(R.drawable.ic_thumb_seekbar_0));
        } else {
            fragment.binding.sizeBinding.sbSize.setThumb(fragment.getResources().getDrawable(R.drawable.ic_thumb_seekbar));
        }
        fragment.binding.sizeBinding.tvData.setText(String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The brush is resized once per gesture from the final progress, not on each intermediate
        // change.
        fragment.binding.drawByFinger.setSize(seekBar.getProgress());
    }
}
