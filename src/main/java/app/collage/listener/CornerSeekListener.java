/*
 * Keeps the collage's piece corner radius in step with the corner seek bar. Every progress change
 * updates the thumb, the value label, the puzzle view's radius and savedCornerRadius. Releasing
 * the thumb appends the final value to cornerUndo and refreshes the corner tool's state.
 */
package app.collage.listener;

import android.annotation.SuppressLint;
import android.widget.SeekBar;

import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;

public class CornerSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final CollageFragment fragment;

    public CornerSeekListener(CollageFragment collageFragment) {
        fragment = collageFragment;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 0 gets its own thumb drawable, and every other value shares the normal one.
        if (progress == 0) {
            fragment.binding.layoutCorner.seekBar.setThumb(fragment.getResources().getDrawable(R.drawable.ic_thumb_seekbar_0));
        } else {
            fragment.binding.layoutCorner.seekBar.setThumb(fragment.getResources().getDrawable(R.drawable.ic_thumb_seekbar));
        }
        fragment.binding.layoutCorner.textView.setText(String.valueOf(progress));
        fragment.binding.puzzleView.setPieceRadian(progress);
        fragment.savedCornerRadius = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The undo history starts from the default value 0
        if (fragment.cornerUndo.size() == 0) fragment.cornerUndo.add(0);
        // Only the value at release is recorded, so a drag from 0 through to 8 on an empty history
        // leaves cornerUndo as [0, 8].
        fragment.cornerUndo.add(seekBar.getProgress());
        fragment.refreshToolState(fragment.getString(R.string.corner));
    }
}
