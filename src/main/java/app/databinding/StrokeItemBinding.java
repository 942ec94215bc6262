/*
 * Binds a stroke item whose root is a LinearLayout holding an ImageView, a TextView and a plain
 * View. mapBindings fills four slots: the root at 0, and im_image, tv_none and v_stroke at 1 to 3.
 * The constructor passes those three to AbstractStrokeItemBinding in the same order. With nothing
 * bound, invalidateAll, hasPendingBindings and executeBindings just set, test and clear the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.syneno.lightbox.darkrooms.R;

public class StrokeItemBinding extends app.databinding.AbstractStrokeItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_image, 1);
        sViewsWithIds.put(R.id.tv_none, 2);
        sViewsWithIds.put(R.id.v_stroke, 3);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public StrokeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private StrokeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then stores this binding
        // on the root view so it can be looked up from there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
