/*
 * Gives geometry for centring items in a RecyclerView. One method gives the signed distance from a
 * child's centre to the container's centre along one axis. The other gives half the screen width
 * left beside a view of a given width.
 */
package app.curve.scroll;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.OrientationHelper;

public class ScrollHelper {

    // Distance from the child's centre to the centre of the container.
    public final int distanceToCenter(RecyclerView.LayoutManager layoutManager, View child, OrientationHelper orientation) {

        final int childStart = orientation.getDecoratedStart(child);
        final int childCenter = childStart + orientation.getDecoratedMeasurement(child) / 2;

        final int containerCenter;
        // With clipToPadding the centre is taken inside the padding; otherwise it is half the
        // layout manager's width.
        if (layoutManager.getClipToPadding()) {
            final int containerStart = orientation.getStartAfterPadding();
            containerCenter = containerStart + orientation.getTotalSpace() / 2;

        } else {
            containerCenter = orientation.getLayoutManager().getWidth() / 2;
        }
        // Positive when the child lies past the centre, e.g. a child centre of 300 against 250
        // gives 50.
        return childCenter - containerCenter;
    }

    public static float computeHalfGap(float widthView, Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // E.g. a 1080px-wide display and a 400px view give 340.
        return (displayMetrics.widthPixels - widthView) / 2;
    }
}
