/*
 * Binds a LinearLayout root holding an ImageView and a TextView; mapBindings fills a three-slot
 * array, the private constructor casts the slots into fields, and the overrides keep one
 * dirty-flag word under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneno.lightbox.darkrooms.R;

public class RatioBinding extends RatioBaseBinding {

    public final LinearLayout rootLayout;
    /**
     * Starts at -1 with every bit set; the constructor's invalidateAll lowers it to 1.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.im_ratio, 1);
        sViewsWithIds.put(R.id.tv_ratio, 2);
    }

    public RatioBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private RatioBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot 1 holds im_ratio and slot 2 tv_ratio, matching sViewsWithIds.
        super(bindingComponent, view, 0, (ImageView) objects[1], (TextView) objects[2]);

        rootLayout = ((LinearLayout) objects[0]);
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Runs last, after every field is assigned, leaving the flag at 1 until executeBindings
        // clears it.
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
        requestRebind();
    }

}
