/*
 * On a click, selects the red channel of the RGB curve view and shows the red selector and curve.
 * It then redraws the blue and green curves and refreshes the curve, with the channel set first.
 */
package app.curve;

import android.view.View;

import app.databinding.AbstractCurveBinding;

import com.syneno.lightbox.darkrooms.views.rgb.CurveRgbLayoutView;

public final class RedClickListener implements View.OnClickListener {
    public final CurveRgbLayoutView view;

    public RedClickListener(CurveRgbLayoutView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        this.view.channel = CurveRgbLayoutView.ChannelType.RED;
        AbstractCurveBinding binding = this.view.binding;
        this.view.showSeekBars(binding.redSelector, binding.redCurve);
        this.view.redrawBlueAndGreen();
        this.view.refreshCurve();
    }
}
