/*
 * Forwards moves of the combined RGB curve slider into the shared curve model and records finished
 * drags. When rgbChangeListener is set, each progress change writes the same progress / 100 value
 * into indices 0, 1 and 2 of the point chosen by seekBarIndex, then reapplies the curve once.
 * Stopping a drag adds one RGB history entry and shows the curve label.
 */
package app.curve;

import com.syneno.lightbox.darkrooms.views.rgb.CurveRgbLayoutView;

import app.editimage.callbacks.CurveCallback;
import app.editimage.callbacks.CurveLabelCallback;

public class RgbCurveListener implements CurveView.OnCurveChangeListener {

    public final CurveRgbLayoutView curveView;


    public RgbCurveListener(CurveRgbLayoutView curveView) {
        this.curveView = curveView;
    }

    @Override
    public void onProgressChanged(int progress, CurveView.SeekBarPercent percent) {
        if (curveView.rgbChangeListener != null) {
            CurveRgbLayoutView rgbView = ((CurveCallback) curveView.rgbChangeListener).fragment.binding.curveRgbView;
            // The value is computed once so all three indices get an identical number; for
            // example, progress 40 stores 0.4f in each.
            float value = progress / 100f;
            rgbView.curveModel.setPointValue(rgbView.seekBarIndex(percent), 0, value);
            rgbView.curveModel.setPointValue(rgbView.seekBarIndex(percent), 1, value);
            rgbView.curveModel.setPointValue(rgbView.seekBarIndex(percent), 2, value);
            rgbView.applyCurve();
        }
    }

    /**
     * One RGB entry is recorded, not three per-channel entries, and the stop listener must be a
     * CurveLabelCallback.
     */
    @Override
    public void onTrackingStopped(int before, int after, CurveView.SeekBarPercent bar) {
        curveView.addHistory(CurveRgbLayoutView.ChannelType.RGB, bar, before, after);
        ((CurveLabelCallback) curveView.stopSeekBarListener).showCurveLabel();
    }
}
