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
    public final RecyclerView.LayoutManager layoutManager;

    public CenterSmoothScroller(ScrollHelper helper, Context context, RecyclerView.LayoutManager layoutManager) {
        super(context);
        this.helper = helper;
        this.layoutManager = layoutManager;
    }

    /**
     * Axes whose flag is false keep a distance of 0, so the scroll moves only along the axes the
     * layoutManager allows.
     */
    @Override
    public void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {

        final int[] snapDistances = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            snapDistances[0] = helper.distanceToCenter(layoutManager, targetView, OrientationHelper.createHorizontalHelper(layoutManager));
        }
        if (layoutManager.canScrollVertically()) {
            snapDistances[1] = helper.distanceToCenter(layoutManager, targetView, OrientationHelper.createVerticalHelper(layoutManager));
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
