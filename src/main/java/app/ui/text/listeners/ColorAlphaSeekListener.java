/*
 * Handles the color panel's seek bar. It swaps the thumb between a zero-value drawable and the
 * normal one, posts a TextEvent of kind 6 carrying the progress, and shows the number in
 * valueText. It reaches these views through the owning TextEditFragment's binding.
 */
package app.ui.text.listeners;

import android.annotation.SuppressLint;
import android.widget.SeekBar;

import com.syneno.lightbox.darkrooms.R;

import app.event.TextEvent;
import org.greenrobot.eventbus.EventBus;

public class ColorAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final TextEditFragment owner;
    public ColorAlphaSeekListener(TextEditFragment owner) {

        this.owner = owner;
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (progress == 0) {
            this.owner.binding.colorText.seekBar.setThumb(this.owner.getResources().getDrawable(R.drawable.ic_thumb_seekbar_0));
        }
        else {
            this.owner.binding.colorText.seekBar.setThumb(this.owner.getResources().getDrawable(R.drawable.ic_thumb_seekbar));
        }
        // The progress goes in the seventh argument; the other arguments are fixed values.
        EventBus.getDefault().post(new TextEvent(6, 0, 255, "", "", "", progress, -1));
        this.owner.binding.colorText.valueText.setText(String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
