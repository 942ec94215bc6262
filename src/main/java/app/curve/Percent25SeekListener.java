/*
 * Follows the 25% point of a CurveView through its seek bar. Every move repaints the view, updates
 * the label and reports the step since the last value. A finished user drag reports its end value
 * with the value it began at.
 */
package app.curve;

import android.widget.SeekBar;

import app.curve.CurveView.SeekBarPercent;

public class Percent25SeekListener implements SeekBar.OnSeekBarChangeListener {

    public final CurveView layout;

    public Percent25SeekListener(CurveView layout) {
        this.layout = layout;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        layout.hasDrawn = fromUser;
        layout.invalidate();
        layout.binding.percent25Label.setText(progress + "%");
        layout.onPercentChanged(SeekBarPercent.SEEK_BAR_PERCENT_25, progress);
        if (layout.changeListener != null) {
            // Sent before seekPercent25 is stored, so it carries the step, e.g. 40 to 45 reports
            // 5.
            layout.changeListener.onProgressChanged(progress - layout.seekPercent25, SeekBarPercent.SEEK_BAR_PERCENT_25);
        }
        layout.seekPercent25 = progress;
        if (!fromUser) {
            // Undo, redo and reset move the bar too; the next drag's "before" is where they left it.
            layout.presetPercent25 = progress;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // hasDrawn reflects only the latest change, so nothing is reported if that change came
        // from code.
        if (layout.changeListener != null && layout.hasDrawn) {
            layout.changeListener.onTrackingStopped(seekBar.getProgress(), layout.presetPercent25, SeekBarPercent.SEEK_BAR_PERCENT_25);
            layout.presetPercent25 = seekBar.getProgress();
        }
    }
}
