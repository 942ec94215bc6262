package app.puzzle.slant;

import com.xiaopo.flying.puzzle.PuzzleLayout;

/**
 * Makes the collage layouts.
 */
public final class PuzzleLayouts {

    private PuzzleLayouts() {
    }

    /**
     * A new layout for pieceCount (2 to 9) pieces in the given theme (0 to 7). Type 1 means
     * straight layouts, the only type there is.
     */
    public static PuzzleLayout getPuzzleLayout(int type, int pieceCount, int theme) {
        if (type != 1) {
            throw new IllegalArgumentException("No layouts of type " + type);
        }
        // A pieceCount outside 2..9 or a theme outside 0..7 makes the StraightLayout constructor
        // throw ArrayIndexOutOfBoundsException.
        return new StraightLayout(pieceCount, theme);
    }
}
