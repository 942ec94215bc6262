/*
 * Bundles a channel type, a CurveView.SeekBarPercent curve value and an int index; the no-argument
 * constructor leaves channel and curve null and index zero.
 */
package app.model;

import app.curve.CurveView;

import com.syneno.lightbox.darkrooms.views.rgb.CurveRgbLayoutView;

public class CurveConfig {
    public CurveRgbLayoutView.ChannelType channel;
    public CurveView.SeekBarPercent curve;
    public int index;

    public CurveConfig() {
    }

    public CurveConfig(CurveRgbLayoutView.ChannelType channel, CurveView.SeekBarPercent curve, int index) {
        this.channel = channel;
        this.curve = curve;
        this.index = index;
    }
}
