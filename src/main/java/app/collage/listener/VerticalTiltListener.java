/*
 * Turns the vertical wheel's angle into an incremental tilt of the collage, tracked in tiltX and
 * lastTiltX.
 */
package app.collage.listener;

import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;
import com.syneno.lightbox.darkrooms.views.wheelview.HorizontalWheelView;

public class VerticalTiltListener extends HorizontalWheelView.Listener {

    public final CollageFragment fragment;

    public VerticalTiltListener(CollageFragment collageFragment) {
        fragment = collageFragment;
    }


    @Override
    public void onRotationChanged(double value) {
        int angle = (int) fragment.binding.layoutFlipVertical.slider.getDegreesAngle();
        // Angles of 350 or more in either direction are ignored. For example, moving from 10 to -5
        // passes -15 as the second argument to o, and lastTiltX then becomes -5.
        if (angle < 350 && angle > -350) {
            fragment.tiltX = angle;
            // Applies only the change since the previous angle
            fragment.binding.puzzleView.o(0, angle - fragment.lastTiltX);
            fragment.lastTiltX = fragment.tiltX;
        }
    }
}
