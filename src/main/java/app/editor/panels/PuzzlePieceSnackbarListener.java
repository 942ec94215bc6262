package app.editor.panels;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.syneno.lightbox.darkrooms.R;
import com.xiaopo.flying.puzzle.PuzzleView;

/**
 * When a puzzle piece is picked, this builds and shows an indefinite snackbar with the piece's
 * position, e.g. "Piece 2 selected".
 */
public final /* synthetic */ class PuzzlePieceSnackbarListener implements PuzzleView.d_2 {
    public final /* synthetic */ CollageAdapter.PuzzleViewHolder owner;

    public /* synthetic */ PuzzlePieceSnackbarListener(CollageAdapter.PuzzleViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void a(e.q.a.a.g_2 piece, int position) {
        CollageAdapter.PuzzleViewHolder viewHolder = this.owner;
        View anchorView = viewHolder.binding.puzzleView;
        String message = "Piece " + position + " selected";

        // Walks up from the puzzle view, starting with the view itself. Each FrameLayout passed
        // overwrites the fallback, so if neither stop is met, the outermost one is used.
        android.view.View view1 = anchorView;
        ViewGroup targetParent = null;
        do {
            if (view1 instanceof CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                targetParent = (ViewGroup) view1;
                break;
            } else if (view1 instanceof FrameLayout) {
                if (view1.getId() == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    targetParent = (ViewGroup) view1;
                    break;
                } else {
                    // It's not the decor view, but we'll use it as our fallback
                    targetParent = (ViewGroup) view1;
                }
            }

            if (view1 != null) {
                // Else, we will loop and crawl up the view hierarchy and try to find a parent
                final Object parent = view1.getParent();
                view1 = parent instanceof View ? (View) parent : null;
            }
        } while (view1 != null);

        // Reached only when no view in the chain is a CoordinatorLayout or FrameLayout.
        if (targetParent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. "
                    + "Please provide a valid view.");
        }

        final Context context = targetParent.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        final TypedArray a = context.obtainStyledAttributes(com.google.android.material.snackbar.Snackbar.s);
        // Only indexes 0 and 1 of the attribute set are read. -1 marks an attribute as unset.
        final int backgroundTintResId = a.getResourceId(0, -1);
        final int backgroundThemeResId = a.getResourceId(1, -1);
        a.recycle();
        // The material layout is used only when both resources are set. If either is missing, the
        // design layout is used.
        final boolean isFromMaterialComponentClass = backgroundTintResId != -1 && backgroundThemeResId != -1;
        // Now inflate our content.
        final SnackbarContentLayout content =
                (SnackbarContentLayout)
                        inflater.inflate(
                                isFromMaterialComponentClass
                                        ? R.layout.mtrl_layout_snackbar_include
                                        : R.layout.design_layout_snackbar_include,
                                targetParent,
                                false);
        final Snackbar snackbar = new Snackbar(context, targetParent, content, content);

        SnackbarContentLayout contentLayout = (SnackbarContentLayout)snackbar.c.getChildAt(0);
        TextView messageView = contentLayout.getMessageView();
        messageView.setText(message);

        // Show the snackbar with an indefinite duration through the snackbar manager
        snackbar.e_3 = -1;
        e.g.b.c.x.o manager = e.g.b.c.x.o.b();
        int duration = snackbar.i();
        e.g.b.c.x.o.b callback = snackbar.n;
        // All changes to the manager's records happen while holding its lock.
        synchronized (manager.a) {
            // If this callback already owns the current record, only its duration changes.
            // Messages tokened with that record are removed before g runs.
            if (manager.c(callback)) {
                e.g.b.c.x.o.c_2 current = manager.c;
                current.b = duration;
                manager.b.removeCallbacksAndMessages(current);
                manager.g(manager.c);
            } else {
                // Otherwise the waiting record is reused with the new duration or replaced. The
                // current record is dropped and h runs only when none exists or a(current, 4)
                // returns false.
                if (manager.d(callback)) {
                    manager.d.b = duration;
                } else {
                    manager.d = new e.g.b.c.x.o.c_2(duration, callback);
                }
                e.g.b.c.x.o.c_2 current = manager.c;
                if (current == null || !manager.a(current, 4)) {
                    manager.c = null;
                    manager.h();
                }
            }
        }
    }
}
