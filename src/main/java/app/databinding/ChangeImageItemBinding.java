/*
 * Binds an item layout whose root is a RelativeLayout holding a CardView and an ImageView.
 * mapBindings collects the views into a three-slot array, and the private constructor hands slots
 * 2 and 1 to ChangeImageBinding and keeps slot 0 as the root. The layout binds no expressions, so
 * the dirty flag only records that a rebind was requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.syneno.lightbox.darkrooms.R;

public class ChangeImageItemBinding extends app.databinding.ChangeImageBinding  {

    /**
     * Maps view ids to array slots: rl_change_image goes to slot 1 and im_gallery to slot 2, and
     * slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_change_image, 1);
        sViewsWithIds.put(R.id.im_gallery, 2);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public ChangeImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ChangeImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView from slot 2 is passed before the CardView from slot 1, which follows the
        // parameter order rather than the slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
