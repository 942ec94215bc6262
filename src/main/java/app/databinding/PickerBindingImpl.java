/*
 * Binds the image picker layout, which includes the toolbar layout: mapBindings creates the
 * include's binding in slot 1 and finds the seven id'd views in slots 2 to 8. The include is
 * registered as a contained binding. invalidateAll, executeBindings and hasPendingBindings each
 * handle this binding's own dirty flags and then pass on to the toolbar. The picker has no
 * variables of its own, so executing only clears its flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syneno.lightbox.darkrooms.R;

public class PickerBindingImpl extends PickerBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots; the toolbar include sits directly under the root and takes slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Index 0 is the view that holds the include, here the root; the three arrays give the
    // include's layout name, its slot and its layout resource.
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"},
        new int[] {1},
        new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 2 to 8, after the include.
    sViewsWithIds.put(R.id.rv_image, 2);
    sViewsWithIds.put(R.id.progress_bar, 3);
    sViewsWithIds.put(R.id.rl_selected, 4);
    sViewsWithIds.put(R.id.tv_count, 5);
    sViewsWithIds.put(R.id.im_close_layout, 6);
    sViewsWithIds.put(R.id.tv_next, 7);
    sViewsWithIds.put(R.id.rv_selected, 8);
  }

  public long mDirtyFlags = -1L;

  // views
  public final RelativeLayout mboundView0;

  public PickerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private PickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, the toolbar include.
    super(bindingComponent, root, 1
        , (ImageView) bindings[6]
        , (app.databinding.LayoutToolbarBinding) bindings[1]
        , (ProgressBar) bindings[3]
        , (RelativeLayout) bindings[4]
        , (RecyclerView) bindings[2]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        );
    // initialize
    setContainedBinding(this.layoutToolbar);
    mboundView0 = (RelativeLayout) bindings[0];
    mboundView0.setTag(null);
    // Stored under R.id.dataBinding so that DataBindingUtil.getBinding on the root returns this
    // instance.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs after the own flags are cleared, so the toolbar's pending work is executed in the same
    // pass.
    executeBindingsOn(layoutToolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts too.
    if (layoutToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidating the toolbar as well means a full rebind also refreshes the include, and
    // hasPendingBindings stays true until both have executed.
    layoutToolbar.invalidateAll();
    requestRebind();
  }

}
