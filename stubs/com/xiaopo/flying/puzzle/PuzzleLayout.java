// Stand-in for PuzzleView's com.xiaopo.flying.puzzle (com.flying.xiaopo:puzzle, not served here): a
// small working replacement written from this project's calls.
package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

/**
 * Divides the view's rectangle into areas, one per piece.
 */
public interface PuzzleLayout {

    /** Places every area inside the given bounds (view pixels). */
    void setOuterBounds(RectF bounds);

    int getAreaCount();

    Area getArea(int position);
}
