/*
 * Binds the size panel the same way PaddingBindingImpl binds its panel, but with sb_size in place
 * of sb_padding and a different slot order. The root RelativeLayout sits in slot 0. A single dirty
 * bit is set by invalidateAll() and cleared by executeBindings(), and there are no variables or
 * includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syneno.lightbox.darkrooms.R;

public class SizeBindingImpl extends SizeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots run opposite to SizeBinding's parameter order: tv_data is 1, sb_size is 2 and
        // rv_color is 3. The constructor therefore passes bindings[3], [2] and [1] for rvColor,
        // sbSize and tvData.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_data, 1);
        sViewsWithIds.put(R.id.sb_size, 2);
        sViewsWithIds.put(R.id.rv_color, 3);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;

    public SizeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SizeBindingImpl(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Passing 0 local fields tells ViewDataBinding there are no observable variables to track.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.SeekBar) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {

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

    /**
     * Sets the single bit 0x1, since no local fields are tracked. hasPendingBindings() stays true until executeBindings() resets
     * the flags to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
