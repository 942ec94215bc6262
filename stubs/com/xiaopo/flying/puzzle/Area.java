// Stand-in for PuzzleView's com.xiaopo.flying.puzzle (com.flying.xiaopo:puzzle, not served here): a
// small working replacement written from this project's calls.
package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

/**
 * One rectangle of a layout, where one piece is drawn.
 */
public class Area {

    /** The area as fractions (0..1) of the layout's outer bounds. */
    public final RectF ratio;
    /** The area in view pixels, set by {@link #place(RectF)}. */
    public final RectF rect = new RectF();

    public Area(float left, float top, float right, float bottom) {
        ratio = new RectF(left, top, right, bottom);
    }

    /** Maps the ratios onto the given outer bounds. */
    public void place(RectF bounds) {
        rect.set(bounds.left + ratio.left * bounds.width(), bounds.top + ratio.top * bounds.height(),
                bounds.left + ratio.right * bounds.width(), bounds.top + ratio.bottom * bounds.height());
    }
}
