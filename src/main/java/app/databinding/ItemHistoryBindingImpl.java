/*
 * Binds the history item layout. mapBindings fills two slots, the root RelativeLayout in 0 and the
 * tv_title TextView in 1, and the constructor hands slot 1 to ItemHistoryBinding as titleText.
 * With no variables or includes, the dirty flag only moves between 0x1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syneno.lightbox.darkrooms.R;

public class ItemHistoryBindingImpl extends ItemHistoryBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Every bit is set until invalidateAll() in the constructor replaces this with 0x1.
     */
    public long mDirtyFlags = -1L;

    public ItemHistoryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The null argument means the layout has no included layouts, and 2 covers slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {

        // Clearing the flag is the whole job, since no expression reads any variable.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
