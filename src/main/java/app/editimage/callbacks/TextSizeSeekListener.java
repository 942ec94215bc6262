/*
 * Sets the date text size from the timer seek bar. When the time display is on, releasing the bar
 * records the change in the time undo history.
 */
package app.editimage.callbacks;

import android.annotation.SuppressLint;
import android.widget.SeekBar;

import app.model.TimeHistory;

import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

public class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EditImageFragment fragment;

    public TextSizeSeekListener(EditImageFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The zero check uses the raw progress, before the offset of 10 is added.
        if (progress == 0) {
            fragment.binding.layoutTimer.seekBar.setThumb(fragment.getResources().getDrawable(R.drawable.ic_thumb_seekbar_0));
        } else {
            fragment.binding.layoutTimer.seekBar.setThumb(fragment.getResources().getDrawable(R.drawable.ic_thumb_seekbar));
        }
        // Text size is progress plus 10, so 0 on the bar gives size 10 and 20 gives 30; the label
        // shows the offset value as well.
        progress += 10;
        fragment.binding.layoutTimer.sizeText.setText(String.valueOf(progress));
        fragment.binding.tvDate.setTextSize(progress);
        fragment.timeValue = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Releases while the time display is off record nothing.
        if (fragment.showTimeEnabled) {
            if (fragment.timeUndoStack.size() == 0) {
                // An empty stack first gets a baseline entry with size 14 and the date text
                // currently shown, so undo has a state to return to.
                fragment.timeUndoStack.add(new TimeHistory(14, fragment.binding.tvDate.getText().toString(), fragment.showTimeEnabled));
            }
            // This entry uses timeText, while the baseline above reads the text straight from
            // tvDate.
            fragment.timeUndoStack.add(new TimeHistory(fragment.timeValue, fragment.timeText, fragment.showTimeEnabled));
            fragment.timeRedoStack.clear();
            fragment.updateUndoRedoButtons(fragment.getString(R.string.time));
        }
    }
}
