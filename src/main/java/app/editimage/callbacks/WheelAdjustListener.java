/*
 * Turns wheel rotation into adjust parameter values. Each angle change converts the wheel's
 * absolute angle to a value and posts that value into the selected list item. It also writes the
 * value into the adjustParams field named by toolTitle and reapplies the filter chain. Releasing
 * the wheel schedules ResetAdjustTask half a second later to record the result for undo. Both
 * callbacks do nothing while suppressAngleCallback is set.
 */
package app.editimage.callbacks;

import android.os.Handler;

import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;
import com.syneno.lightbox.darkrooms.views.wheelview.HorizontalWheelView;

public class WheelAdjustListener extends HorizontalWheelView.WheelListener {
    public final EditImageFragment fragment;

    public WheelAdjustListener(EditImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAngleChanged(double degreesChange) {
        // AdjustScrollListener sets this flag while it sets the wheel itself, so those moves are
        // ignored here.
        if (!fragment.suppressAngleCallback) {
            // The absolute angle is used, not degreesChange. It is truncated to int, divided by
            // 3.6 and truncated again: 100.7 degrees gives 100 / 3.6 = 27.77 and then 27, and 360
            // degrees gives 100.
            int seekValue = (int) ((int) fragment.binding.layoutSettings.wheelView.getDegreesAngle() / 3.6);
            // Posted to snappyList, so the adapter update runs after this callback returns.
            fragment.binding.layoutSettings.snappyList.post(new ApplyAdjustValueTask(this, seekValue));
            // A switch on a null String throws NullPointerException, so toolTitle must be set by
            // AdjustScrollListener before the first wheel move. A title not listed here changes no
            // field, but the filter chain is still reapplied.
            switch (fragment.toolTitle) {
                case "Exposure":
                    // Scaling differs by tool. With value 50, Exposure gives 0.5, Contrast gives
                    // 1.5, Warmth gives 50 and Sharpness gives 5.0.
                    fragment.adjustParams.exposure = seekValue / 100.0F;
                    break;
                case "Brilliance":
                    fragment.adjustParams.brilliance = 1.0F + seekValue / 100.0F;
                    break;
                case "Highlights":
                    fragment.adjustParams.highlights = 1.0F + seekValue / 100.0F;
                    break;
                case "Shadow":
                    fragment.adjustParams.shadow = seekValue / 100.0F;
                    break;
                case "Contrast":
                    fragment.adjustParams.contrast = 1.0F + seekValue / 100.0F;
                    break;
                case "Brightness":
                    fragment.adjustParams.brightness = seekValue / 100.0F;
                    break;
                case "Black Point":
                    fragment.adjustParams.blackPoint = 1.0F + seekValue / 100.0F;
                    break;
                case "Saturation":
                    fragment.adjustParams.saturation = 1.0F + seekValue / 100.0F;
                    break;
                case "Vibrance":
                    fragment.adjustParams.vibrance = seekValue / 100.0F;
                    break;
                case "Warmth":
                    fragment.adjustParams.warmth = seekValue;
                    break;
                case "Tint":
                    fragment.adjustParams.tint = seekValue;
                    break;
                case "Sharpness":
                    fragment.adjustParams.sharpness = seekValue / 10.0F;
                    break;
                case "Definition":
                    fragment.adjustParams.definition = seekValue / 10.0F;
                    break;
                case "Noise Reduction":
                    fragment.adjustParams.noiseReduction = seekValue / 10.0F;
                    break;
                case "Vignette":
                    fragment.adjustParams.vignette = seekValue / 100.0F;
                    break;

            }
            // Runs after each field update, so the preview follows the wheel using the current
            // filter index and chain.
            fragment.applyFilterChain(fragment.currentFilterIndex, fragment.adjustParams, fragment.filterChain);
        }
    }

    @Override
    public void onWheelReleased() {
        if (!fragment.suppressAngleCallback) {
            // new Handler() binds to the calling thread's looper. The reset and undo entry run 500
            // ms after release.
            new Handler().postDelayed(new ResetAdjustTask(this), 500L);
        }
    }
}
