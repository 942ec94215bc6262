/*
 * Binds the overlay panel layout: its two lists are found by id and handed to the base class, and
 * the root layout is kept here. The binding has no variables, so its dirty flags only record that
 * a rebind was requested, and executing the bindings just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.syneno.lightbox.darkrooms.R;

public class OverlayListBindingImpl extends OverlayListBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 holds the root and the two lists take slots 1 and 2, so mapBindings is told to expect
    // 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_gallery, 1);
    sViewsWithIds.put(R.id.rv_title_gallery, 2);
  }

  /**
   * All bits are set at first; invalidateAll in the constructor then sets it to 1, and only
   * executeBindings brings it to 0.
   */
  public long mDirtyFlags = -1L;

  // views
  public final RelativeLayout mboundView0;

  public OverlayListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private OverlayListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (RecyclerView) bindings[2]
        );
    // initialize
    mboundView0 = (RelativeLayout) bindings[0];
    mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

}
