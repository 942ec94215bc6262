/*
 * Shared stateless PuzzleView.OnPieceSelectedListener that ignores every selection; callers pass
 * the single instance.
 */
package app.collage.listener;

import com.xiaopo.flying.puzzle.PuzzlePiece;
import com.xiaopo.flying.puzzle.PuzzleView;

public final class PieceSelectedListener implements PuzzleView.OnPieceSelectedListener {

    public static final PieceSelectedListener instance = new PieceSelectedListener();

    @Override
    public final void onPieceSelected(PuzzlePiece piece, int position) {
    }
}
