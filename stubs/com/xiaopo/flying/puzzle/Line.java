// Stand-in for PuzzleView's com.xiaopo.flying.puzzle (com.flying.xiaopo:puzzle, not served here): a
// small working replacement written from this project's calls.
package com.xiaopo.flying.puzzle;

/**
 * A line that cuts an area in two. Only its direction is needed here.
 */
public interface Line {

    /** HORIZONTAL cuts an area into a top and a bottom part, VERTICAL into a left and a right. */
    enum Direction {
        HORIZONTAL, VERTICAL
    }
}
