/*
 * On a click, selects the blue channel of the RGB curve view and shows the blue selector and
 * curve. It then redraws the green and red curves and refreshes the curve, with the channel set
 * first.
 */
package app.curve;

import android.view.View;

import app.databinding.AbstractCurveBinding;

import com.syneno.lightbox.darkrooms.views.rgb.CurveRgbLayoutView;

public final class BlueClickListener implements View.OnClickListener {
    public final CurveRgbLayoutView view;

    public BlueClickListener(CurveRgbLayoutView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        this.view.channel = CurveRgbLayoutView.ChannelType.BLUE;
        AbstractCurveBinding binding = this.view.binding;
        this.view.showSeekBars(binding.blueSelector, binding.blueCurve);
        this.view.redrawGreenAndRed();
        this.view.refreshCurve();
    }
}
