/*
 * Forwards red-curve slider moves into the shared curve model and records finished drags. When
 * rgbChangeListener is set, each progress change writes progress / 100 (75 gives 0.75f) into index
 * 0 of the point chosen by seekBarIndex, on the view reached through the CurveCallback's fragment
 * binding, and then reapplies the curve. Stopping a drag adds a RED history entry and shows the
 * curve label.
 */
package app.curve;

import com.syneno.lightbox.darkrooms.views.rgb.CurveRgbLayoutView;

import app.editimage.callbacks.CurveCallback;
import app.editimage.callbacks.CurveLabelCallback;

public class RedCurveListener implements CurveView.OnCurveChangeListener {

    public final CurveRgbLayoutView curveView;


    public RedCurveListener(CurveRgbLayoutView curveView) {
        this.curveView = curveView;
    }

    @Override
    public void onProgressChanged(int progress, CurveView.SeekBarPercent percent) {

        if (curveView.rgbChangeListener != null) {
            CurveRgbLayoutView rgbView = ((CurveCallback) curveView.rgbChangeListener).fragment.binding.curveRgbView;
            rgbView.curveModel.setPointValue(rgbView.seekBarIndex(percent), 0, progress / 100f);
            rgbView.applyCurve();
        }
    }

    /**
     * The stop listener is cast to CurveLabelCallback, so any other type throws
     * ClassCastException.
     */
    @Override
    public void onTrackingStopped(int before, int after, CurveView.SeekBarPercent bar) {
        curveView.addHistory(CurveRgbLayoutView.ChannelType.RED, bar, before, after);
        ((CurveLabelCallback) curveView.stopSeekBarListener).showCurveLabel();
    }
}
