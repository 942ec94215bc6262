/*
 * Turns the horizontal wheel's angle into an incremental tilt of the collage, tracked in tiltY and
 * lastTiltY.
 */
package app.collage.listener;

import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;
import com.syneno.lightbox.darkrooms.views.wheelview.HorizontalWheelView;

public class HorizontalTiltListener extends HorizontalWheelView.Listener {

    public final CollageFragment fragment;

    public HorizontalTiltListener(CollageFragment collageFragment) {
        fragment = collageFragment;
    }


    @Override
    public void onRotationChanged(double value) {
        int angle = (int) fragment.binding.layoutFlipHorizontal.slider.getDegreesAngle();
        // Angles of 350 or more in either direction are ignored. For example, moving from 20 to 35
        // passes 15 to o, and lastTiltY then becomes 35.
        if (angle < 350 && angle > -350) {
            fragment.tiltY = angle;
            // Applies only the change since the previous angle
            fragment.binding.puzzleView.o(angle - fragment.lastTiltY, 0);
            fragment.lastTiltY = fragment.tiltY;
        }
    }
}
