package app.collage.listener;

import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;
import com.syneno.lightbox.darkrooms.views.wheelview.HorizontalWheelView;

public class CornerChangeListener extends HorizontalWheelView.Listener {

    public final CollageFragment fragment;

    public CornerChangeListener(CollageFragment activity) {
        fragment = activity;
    }


    @Override
    public void onRotationChanged(double value) {
        int percent = (int) fragment.binding.layoutFlipHorizontal.slider.getDegreesAngle();
        // Angles of 350 or more either way are skipped without touching the stored angle; moving
        // from -5 to 20 passes 25.
        if (percent < 350 && percent > -350) {
            fragment.tiltY = percent;
            // Applies only the change since the previous angle
            fragment.binding.puzzleView.o(percent - fragment.lastTiltY, 0);
            // Updated after the call so the next delta is measured from this angle.
            fragment.lastTiltY = fragment.tiltY;
        }
    }
}
