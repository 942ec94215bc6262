/*
 * Binds the vertical flip panel with the same shape as the horizontal one: view_wheel, typed as a
 * HorizontalWheelView, fills slot 1 after the root RelativeLayout at slot 0, and the constructor
 * passes it to the base. The dirty flag carries no variable bits; it only says whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.views.wheelview.HorizontalWheelView;

public class FlipVerticalBinding extends AbstractFlipVerticalBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_wheel, 1);
  }

  public long mDirtyFlags = -1L;

  // views
  public final RelativeLayout rootLayout;

  public FlipVerticalBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FlipVerticalBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (HorizontalWheelView) bindings[1]
        );
    // initialize
    rootLayout = (RelativeLayout) bindings[0];
    rootLayout.setTag(null);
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
    // Reads the long under the same lock that writes it, because Java does not guarantee that a
    // plain long read is atomic.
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
