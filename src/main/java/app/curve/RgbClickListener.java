/*
 * On a click, selects the combined RGB channel and shows its selector and curve. Unlike the
 * single-colour listeners, it redraws no other curve and does no refresh.
 */
package app.curve;

import android.view.View;

import app.databinding.AbstractCurveBinding;

import com.syneno.lightbox.darkrooms.views.rgb.CurveRgbLayoutView;

public final class RgbClickListener implements View.OnClickListener {
    public final CurveRgbLayoutView view;

    public RgbClickListener(CurveRgbLayoutView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        this.view.channel = CurveRgbLayoutView.ChannelType.RGB;
        AbstractCurveBinding binding = this.view.binding;
        this.view.showSeekBars(binding.rgbSelector, binding.rgbCurve);
    }
}
