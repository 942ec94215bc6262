package app.editor.panels;

import com.google.android.material.snackbar.Snackbar;
import com.xiaopo.flying.puzzle.PuzzlePiece;
import com.xiaopo.flying.puzzle.PuzzleView;

/**
 * When a puzzle piece is picked, this builds and shows an indefinite snackbar with the piece's
 * position, e.g. "Piece 2 selected".
 */
public final /* synthetic */ class PuzzlePieceSnackbarListener implements PuzzleView.OnPieceSelectedListener {
    public final /* synthetic */ CollageAdapter.PuzzleViewHolder owner;

    public /* synthetic */ PuzzlePieceSnackbarListener(CollageAdapter.PuzzleViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onPieceSelected(PuzzlePiece piece, int position) {
        CollageAdapter.PuzzleViewHolder viewHolder = this.owner;
        Snackbar.make(viewHolder.binding.puzzleView, "Piece " + position + " selected", Snackbar.LENGTH_INDEFINITE).show();
    }
}
