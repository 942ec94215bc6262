package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneno.lightbox.darkrooms.R;
import com.xiaopo.flying.puzzle.SquarePuzzleView;

/**
 * Binds a RelativeLayout root that holds a SquarePuzzleView and the v_selected view.
 */
public class SquarePuzzleBinding extends PuzzleBinding {

    public final RelativeLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings() reports pending work until invalidateAll() narrows the flags to 1.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the objects[] indices read in the constructor. Slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_selected, 1);
        sViewsWithIds.put(R.id.square_puzzle_view, 2);
    }

    public SquarePuzzleBinding(DataBindingComponent bindingComponent, View view) {
        // The 3 covers the root plus the two ids in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private SquarePuzzleBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // objects[2] is passed before objects[1] because the arguments follow the superclass
        // order.
        super(bindingComponent, view, 0, (SquarePuzzleView) objects[2], (View) objects[1]);

        rootLayout = ((RelativeLayout) objects[0]);
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Runs last, so every field is assigned before requestRebind() is reached.
        invalidateAll();
    }

    // Resets the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // True while any dirty flag is set.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // Marks the bindings as dirty.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called after the lock is released, so requestRebind() runs without holding this monitor.
        requestRebind();
    }

}
