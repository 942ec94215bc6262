/*
 * When clicked, resets the seek bars of the curve for whichever channel the RGB curve view has
 * selected.
 */
package app.curve;

import android.view.View;

import com.syneno.lightbox.darkrooms.views.rgb.CurveRgbLayoutView;

public final class ResetClickListener implements View.OnClickListener {
    public final CurveRgbLayoutView view;

    public ResetClickListener(CurveRgbLayoutView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // Ordinals follow the channel order: RGB, RED, GREEN, BLUE.
        switch (this.view.channel.ordinal()) {
            case 0:
                // Only the selected channel's curve is reset; the other curves keep their points,
                // and the channel stays selected.
                this.view.binding.rgbCurve.resetSeekBars();
                break;
            case 1:
                this.view.binding.redCurve.resetSeekBars();
                break;
            case 2:
                this.view.binding.greenCurve.resetSeekBars();
                break;
            case 3:
                this.view.binding.blueCurve.resetSeekBars();
                break;
        }
    }
}
