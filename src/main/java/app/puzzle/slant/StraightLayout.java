package app.puzzle.slant;

import com.xiaopo.flying.puzzle.Line;
import com.xiaopo.flying.puzzle.straight.StraightPuzzleLayout;

/**
 * Straight collage layouts for 2 to 9 pieces, with one theme per cell of the collage list (8).
 * A theme is written as a spec: 'R' stacks rows from top to bottom, 'C' sets columns from left to
 * right; each number is how many equal pieces that row (column) is cut into; the numbers after '/'
 * are the relative sizes of the rows (columns), which are equal when none are given.
 */
public class StraightLayout extends StraightPuzzleLayout {

    // Row i holds the themes for i + 2 pieces; the numbers of each spec add up to that count.
    static final String[][] THEMES = {
            {"R1,1", "C1,1", "R1,1/2,1", "R1,1/1,2", "C1,1/2,1", "C1,1/1,2", "R1,1/3,1", "C1,1/1,3"},
            {"C1,1,1", "R1,1,1", "R1,2", "R2,1", "C1,2", "C2,1", "R1,2/2,1", "C1,2/2,1"},
            {"R2,2", "C1,1,1,1", "R1,1,1,1", "R1,3", "R3,1", "C1,3", "C3,1", "R1,2,1"},
            {"R2,3", "R3,2", "C2,3", "C3,2", "R1,4", "R4,1", "C1,4", "R2,1,2"},
            {"R3,3", "C3,3", "R1,2,3", "R3,2,1", "R2,4", "R4,2", "C1,4,1", "R1,4,1"},
            {"R3,4", "R4,3", "C3,4", "C4,3", "R2,3,2", "C2,3,2", "R1,3,3", "R3,3,1"},
            {"R4,4", "C4,4", "R3,2,3", "C3,2,3", "R2,3,3", "R3,3,2", "R1,3,4", "C1,3,4"},
            {"R3,3,3", "R2,3,4", "R4,3,2", "C2,3,4", "C4,3,2", "R2,2,2,3", "C2,2,2,3", "R1,4,4"},
    };

    public final String spec;

    public StraightLayout(int pieceCount, int theme) {
        // Example: pieceCount 3, theme 2 gives "R1,2": two equal rows, the second cut into two
        // pieces.
        spec = THEMES[pieceCount - 2][theme];
    }

    @Override
    public void layout() {
        // Example: "R1,1/2,1" gives counts {"1","1"} and sizes 2 and 1, so the top row takes two
        // thirds.
        String[] parts = spec.substring(1).split("/");
        String[] counts = parts[0].split(",");
        // Any first letter other than 'R' is treated as columns.
        boolean rows = spec.charAt(0) == 'R';
        Line.Direction strip = rows ? Line.Direction.HORIZONTAL : Line.Direction.VERTICAL;
        Line.Direction cross = rows ? Line.Direction.VERTICAL : Line.Direction.HORIZONTAL;
        float[] sizes = new float[counts.length];
        float rest = 0f;
        for (int i = 0; i < counts.length; i++) {
            // A size list shorter than the count list throws ArrayIndexOutOfBoundsException.
            sizes[i] = parts.length > 1 ? Float.parseFloat(parts[1].split(",")[i]) : 1f;
            rest += sizes[i];
        }
        // Strip i ends up at position i; each cut leaves the remainder at the next position.
        for (int i = 0; i < counts.length - 1; i++) {
            // Each fraction is of the area that remains. For sizes 2 and 1, the first cut is at
            // 2/3 and the last strip keeps the remaining third.
            addLine(i, strip, sizes[i] / rest);
            rest -= sizes[i];
        }
        // Last strip first, so the strips before it keep their positions.
        for (int i = counts.length - 1; i >= 0; i--) {
            int pieces = Integer.parseInt(counts[i]);
            for (int t = 0; t < pieces - 1; t++) {
                // Cut t takes 1/(pieces - t) of the area at i + t, which is the remainder of the
                // cut before. For 3 pieces, 1/3 and then 1/2 give three equal thirds.
                addLine(i + t, cross, 1f / (pieces - t));
            }
        }
    }
}
