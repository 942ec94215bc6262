/*
 * Shows a Snackbar on the holder's puzzle view that names the index of the piece just selected.
 */
package app.editor.panels;

import com.google.android.material.snackbar.Snackbar;
import com.xiaopo.flying.puzzle.PuzzlePiece;
import com.xiaopo.flying.puzzle.PuzzleView;

public final class PuzzlePieceSnackbarListener implements PuzzleView.OnPieceSelectedListener {
    public final CollageAdapter.PuzzleViewHolder owner;

    public PuzzlePieceSnackbarListener(CollageAdapter.PuzzleViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onPieceSelected(PuzzlePiece piece, int position) {
        // LENGTH_INDEFINITE keeps the message, for example "Piece 2 selected", on screen until it
        // is dismissed or replaced by another Snackbar.
        Snackbar.make(owner.binding.puzzleView, "Piece " + position + " selected", Snackbar.LENGTH_INDEFINITE).show();
    }
}
