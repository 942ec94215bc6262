/*
 * Binds a home screen whose root is a ScrollView. mapBindings fills nine slots, with the root at 0
 * and eight views found by id at 1 to 8, and the private constructor reorders them into
 * HomeLayoutBinding's parameter order. No expressions are bound, so the dirty flag is only set by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.syneno.lightbox.darkrooms.R;

public class HomeScreenBinding extends app.databinding.HomeLayoutBinding  {

    /**
     * Maps ids to slots. Slot order is not the argument order; for example, frame_ads sits at slot
     * 8 but is passed second, right after container_view from slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_view, 1);
        sViewsWithIds.put(R.id.lottieSplash, 2);
        sViewsWithIds.put(R.id.layout_bottom, 3);
        sViewsWithIds.put(R.id.ln_camera, 4);
        sViewsWithIds.put(R.id.ln_recent, 5);
        sViewsWithIds.put(R.id.ln_edit, 6);
        sViewsWithIds.put(R.id.ln_collage, 7);
        sViewsWithIds.put(R.id.frame_ads, 8);
    }
    // views
    public final android.widget.ScrollView rootScrollView;

    public HomeScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private HomeScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed. Each cast must match the
        // view's type in the layout, or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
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
