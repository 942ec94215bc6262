/*
 * Binds a RelativeLayout root holding a TextView and a SeekBar: mapBindings gathers the root and
 * both id-marked views into a three-slot array, the private constructor casts them into fields,
 * and the overrides track one dirty-flag word under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneno.lightbox.darkrooms.R;

public class CornerBinding extends CornerBaseBinding {

    public final RelativeLayout rootLayout;
    /**
     * Starts at -1, every bit set; the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_corner, 1);
        sViewsWithIds.put(R.id.sb_corner, 2);
    }

    public CornerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private CornerBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot 2 holds the SeekBar and slot 1 the TextView, as put in sViewsWithIds; a view of
        // another type throws ClassCastException here.
        super(bindingComponent, view, 0, (SeekBar) objects[2], (TextView) objects[1]);

        rootLayout = ((RelativeLayout) objects[0]);
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Runs last, so requestRebind() sees assigned fields.
        invalidateAll();
    }

    // Resets the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written here, so clearing the flag is the whole effect.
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
        requestRebind();
    }

}
