package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneno.lightbox.darkrooms.R;

/**
 * Two RelativeLayouts here: the inherited rootLayout is the inner fragment_sticker view (slot 1),
 * and mboundView0 is the outer root (slot 0).
 */
public class StickerBinding extends StickerBaseBinding {

    public final RelativeLayout mboundView0;
    /**
     * All bits are set at first; the constructor's invalidateAll lowers this to 1.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Only one id, so the array needs 2 slots: the root plus fragment_sticker.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_sticker, 1);
    }

    public StickerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private StickerBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot 1 goes up as the inner layout. The cast fails unless fragment_sticker is a
        // RelativeLayout.
        super(bindingComponent, view, 0, (RelativeLayout) objects[1]);

        mboundView0 = ((RelativeLayout) objects[0]);
        mboundView0.setTag(null);
        // This keyed tag is separate from the plain tag cleared above.
        view.setTag(R.id.dataBinding, this);

        // Must stay after the field assignments.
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
            // Any nonzero value counts, including the all-bits start value.
            return mDirtyFlags != 0;
        }
    }

    // Marks the bindings as dirty.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, since no expressions are bound.
            mDirtyFlags = 1L;
        }
        // Runs outside the lock.
        requestRebind();
    }

}
