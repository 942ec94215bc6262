/*
 * Maps a rotate item tree into RotateItemBinding, using three slots: the root LinearLayout at 0,
 * im_rotate at 1 and tv_rotate at 2. No values are bound, so the overrides only set, clear or test
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.syneno.lightbox.darkrooms.R;

public class RotateItemBindingImpl extends RotateItemBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.im_rotate, 1);
    sViewsWithIds.put(R.id.tv_rotate, 2);
  }

  public long mDirtyFlags = -1L;

  // views
  public final LinearLayout mboundView0;

  public RotateItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count of 3 must exceed the highest index in sViewsWithIds, which is 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private RotateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is cast to ImageView and slot 2 to TextView, in the base constructor's parameter
    // order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // initialize
    mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // This runs after tagging, so the binding is findable from its root before any rebind.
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
