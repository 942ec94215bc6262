/*
 * On a click, selects the green channel of the RGB curve view and shows the green selector and
 * curve. It then redraws the blue and red curves and refreshes the curve, with the channel set
 * first.
 */
package app.curve;

import android.view.View;

import app.databinding.AbstractCurveBinding;

import com.syneno.lightbox.darkrooms.views.rgb.CurveRgbLayoutView;

public final class GreenClickListener implements View.OnClickListener {
    public final CurveRgbLayoutView view;

    public GreenClickListener(CurveRgbLayoutView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        this.view.channel = CurveRgbLayoutView.ChannelType.GREEN;
        AbstractCurveBinding binding = this.view.binding;
        this.view.showSeekBars(binding.greenSelector, binding.greenCurve);
        this.view.redrawBlueAndRed();
        this.view.refreshCurve();
    }
}
