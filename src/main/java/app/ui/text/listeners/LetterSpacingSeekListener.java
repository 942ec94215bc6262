/*
 * Handles the alignment section's shadowSeekBar, which the fragment also sets from a picked
 * sticker's letterSpacing. It picks the zero or normal thumb, mirrors the value in shadowSeekText,
 * and posts a TextEvent of kind 0 with the progress as its second argument.
 */
package app.ui.text.listeners;

import android.annotation.SuppressLint;
import android.widget.SeekBar;

import com.syneno.lightbox.darkrooms.R;

import app.event.TextEvent;
import org.greenrobot.eventbus.EventBus;

public class LetterSpacingSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final TextEditFragment owner;

    public LetterSpacingSeekListener(TextEditFragment owner) {
        this.owner = owner;
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        if (progress == 0) {
            this.owner.binding.alignmentText.shadowSeekBar.setThumb(this.owner.getResources().getDrawable(R.drawable.ic_thumb_seekbar_0));
        } else {
            this.owner.binding.alignmentText.shadowSeekBar.setThumb(this.owner.getResources().getDrawable(R.drawable.ic_thumb_seekbar));
        }
        this.owner.binding.alignmentText.shadowSeekText.setText(String.valueOf(progress));
        // The remaining arguments are fixed, so only the letter-spacing slot changes from one
        // event to the next.
        EventBus.getDefault().post(new TextEvent(0, progress, 255, "", "", "", 255, -1));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
