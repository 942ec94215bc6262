/*
 * Binds a RelativeLayout root holding a SnappyRecyclerView and a HorizontalWheelView: mapBindings
 * gathers the root and the two id-marked views into a three-slot array, the private constructor
 * casts them and passes them up, and the overrides keep one dirty-flag word guarded by the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.views.recyclerview.SnappyRecyclerView;
import com.syneno.lightbox.darkrooms.views.wheelview.HorizontalWheelView;

public class EditWheelBinding extends AbstractEditWheelBinding {

    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    /**
     * Slot numbers for mapBindings; slot 0 is left for the root, so the ids take 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_edit_image, 1);
        sViewsWithIds.put(R.id.view_wheel, 2);
    }

    public EditWheelBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private EditWheelBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot 1 (rv_edit_image) is cast to SnappyRecyclerView and slot 2 (view_wheel) to
        // HorizontalWheelView.
        super(bindingComponent, view, 0, (SnappyRecyclerView) objects[1], (HorizontalWheelView) objects[2]);

        rootLayout = ((RelativeLayout) objects[0]);
        rootLayout.setTag(null);
        // Stores this binding under its own tag key, apart from the plain tag cleared just above.
        view.setTag(R.id.dataBinding, this);

        // Last step, so requestRebind() sees fully assigned fields.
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
