package app.curve.scroll;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import d.u.c.o;
import d.u.c.q;

/**
 * SmoothScroller for centre align scrolling in {@link RecyclerView}
 */
public class CenterSmoothScroller extends o {

    public final ScrollHelper helper;
    public final RecyclerView.m_2 state;

    public CenterSmoothScroller(ScrollHelper helper, Context context, RecyclerView.m_2 state) {
        super(context);
        this.helper = helper;
        this.state = state;
    }

    /**
     * Axes whose flag is false keep a distance of 0, so the scroll moves only along the axes the
     * state allows.
     */
    @Override
    public void c(View targetView, RecyclerView.x sstate, RecyclerView.w.a action) {

        final int[] snapDistances = new int[2];
        if (state.e()) {
            snapDistances[0] = helper.distanceToCenter(state, targetView, new q(state));
        }
        if (state.f()) {
            snapDistances[1] = helper.distanceToCenter(state, targetView, new q(state));
        }

        // Both axes use the same distanceToCenter result, so the target ends centred where that
        // distance applies.
        action.b(snapDistances[0], snapDistances[1], 200, j);
    }

    /**
     * Returns a fixed value; displayMetrics is ignored, so the result does not change with screen
     * density.
     */
    @Override
    public float f(DisplayMetrics displayMetrics) {
        return 0.015F;
    }
}
