package app.curve.scroll;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;

/**
 * SmoothScroller for centre align scrolling in {@link RecyclerView}
 */
public class CenterSmoothScroller extends LinearSmoothScroller {

    public final ScrollHelper helper;
    public final RecyclerView.LayoutManager state;

    public CenterSmoothScroller(ScrollHelper helper, Context context, RecyclerView.LayoutManager state) {
        super(context);
        this.helper = helper;
        this.state = state;
    }

    /**
     * Axes whose flag is false keep a distance of 0, so the scroll moves only along the axes the
     * state allows.
     */
    @Override
    public void onTargetFound(View targetView, RecyclerView.State sstate, RecyclerView.SmoothScroller.Action action) {

        final int[] snapDistances = new int[2];
        if (state.canScrollHorizontally()) {
            snapDistances[0] = helper.distanceToCenter(state, targetView, OrientationHelper.createHorizontalHelper(state));
        }
        if (state.canScrollVertically()) {
            snapDistances[1] = helper.distanceToCenter(state, targetView, OrientationHelper.createVerticalHelper(state));
        }

        // Each axis is measured with its own orientation helper, so the target ends centred.
        action.update(snapDistances[0], snapDistances[1], 200, mDecelerateInterpolator);
    }

    /**
     * Returns a fixed value; displayMetrics is ignored, so the result does not change with screen
     * density.
     */
    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 0.015F;
    }
}
