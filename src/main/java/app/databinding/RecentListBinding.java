package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syneno.lightbox.darkrooms.R;

/**
 * Binds a RelativeLayout root with an included toolbar layout, a recent list and an empty-state
 * card.
 */
public class RecentListBinding extends RecentListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 4 must equal the count passed to mapBindings(). Slot 0 is the root, the toolbar takes
        // slot 1, and sViewsWithIds take slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_recent, 2);
        sViewsWithIds.put(R.id.cv_empty, 3);
    }

    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public RecentListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private RecentListBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 1 differs from the 0 used by bindings without an include. The card is slot 3 and the
        // list is slot 2, in the superclass argument order.
        super(bindingComponent, view, 1, (CardView) objects[3], (RecyclerView) objects[2], (ToolbarBinding) objects[1]);

        rootLayout = ((RelativeLayout) objects[0]);
        rootLayout.setTag(null);

        if (toolbarBinding != null) setContainedBinding(toolbarBinding);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    // Resets the dirty flags, then forwards to the included toolbar.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Dereferences toolbarBinding without a null check, unlike the constructor.
        toolbarBinding.executePendingBindings();
    }

    // True while this binding or the included toolbar has pending work.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are read under the lock. The toolbar is queried after the
            // lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks this binding and the included toolbar as dirty.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This binding uses 2, where the single-layout bindings use 1.
            mDirtyFlags = 2L;
        }
        // The toolbar is marked before requestRebind() runs.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

}
