/*
 * Binds a preview screen with an included toolbar. mapBindings fills eight slots: slot 1 holds the
 * toolbar's binding and slots 2 to 7 hold views found by id, and the constructor hands them to
 * PreviewBinding. The toolbar binding is registered as contained. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own flag and then the
 * toolbar's, so the screen rebinds as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syneno.lightbox.darkrooms.R;

public class PreviewBindingImpl extends app.databinding.PreviewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The toolbar include sits directly under the root view at slot 0, and its binding object
        // is stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_image, 2);
        sViewsWithIds.put(R.id.layout_bottom, 3);
        sViewsWithIds.put(R.id.btnShareFacebook, 4);
        sViewsWithIds.put(R.id.btnShareInstagram, 5);
        sViewsWithIds.put(R.id.btnShareTwitter, 6);
        sViewsWithIds.put(R.id.btnShareMore, 7);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public PreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single included binding. The twitter button is at
        // slot 6 but is passed fourth, after the more button from slot 7.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (app.databinding.LayoutToolbarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, the bit just above the one local field counted in the constructor.
                // The toolbar is then invalidated too, before the rebind is scheduled.
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // After this binding's flag is cleared, only the toolbar's pending bindings are run, since
        // nothing else is bound here.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
