/*
 * Base class for a binding that keeps a SquarePuzzleView and a plain View in final fields. The
 * constructor takes puzzleView first and bottomView second, the reverse of the field order, and
 * subclasses must match it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PuzzleBinding extends ViewDataBinding {

    public final android.view.View bottomView;
    public final com.xiaopo.flying.puzzle.SquarePuzzleView puzzleView;

    public PuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.xiaopo.flying.puzzle.SquarePuzzleView puzzleView
        , android.view.View bottomView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.puzzleView = puzzleView;
    }
}
