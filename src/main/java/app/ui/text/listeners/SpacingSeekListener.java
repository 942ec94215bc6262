package app.ui.text.listeners;

import android.annotation.SuppressLint;
import android.widget.SeekBar;

import com.syneno.lightbox.darkrooms.R;

import app.databinding.EditTextPanelBinding;
import app.model2.TextEvent;
import org.greenrobot.eventbus.EventBus;

public class SpacingSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final TextEditFragment owner;
    public SpacingSeekListener(TextEditFragment owner) {

        this.owner = owner;
    }

    /**
     * The fromUser flag is ignored, so progress set in code, such as the reset to 100, also sends
     * an event.
     */
    @Override           // android.widget.SeekBar$OnSeekBarChangeListener
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onProgressChanged(SeekBar seekBar, int locseekpos, boolean fromUser) {
        // At zero the ic_thumb_seekbar_0 thumb is shown; any other value restores the regular
        // thumb.
        if (locseekpos == 0) {
            ((EditTextPanelBinding) this.owner.binding).colorText.seekBar.setThumb(this.owner.getResources().getDrawable(R.drawable.ic_thumb_seekbar_0));
        }
        else {
            ((EditTextPanelBinding) this.owner.binding).colorText.seekBar.setThumb(this.owner.getResources().getDrawable(R.drawable.ic_thumb_seekbar));
        }
        // Progress goes in the seventh argument, the slot the other listeners fill with 255.
        EventBus.getDefault().post(new TextEvent(6, 0, 255, "", "", "", locseekpos, -1));
        ((EditTextPanelBinding) this.owner.binding).colorText.valueText.setText(String.valueOf(locseekpos));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override        // android.widget.SeekBar$OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
