/*
 * Builds the filter item binding: im_image, tv_none and v_stroke fill slots 1 to 3 of a four-slot
 * array, with the root RelativeLayout at 0. The constructor passes the three views to
 * ImageTextBinding in slot order. No variables are bound, so the flag only tracks a pending
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.syneno.lightbox.darkrooms.R;

public class ImageTextBindingImpl extends ImageTextBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.im_image, 1);
    sViewsWithIds.put(R.id.tv_none, 2);
    sViewsWithIds.put(R.id.v_stroke, 3);
  }

  public long mDirtyFlags = -1L;

  // views
  public final RelativeLayout mboundView0;

  public ImageTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count has to exceed the largest index in sViewsWithIds, here 3, because the slots are
    // array indices.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ImageTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[3]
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
    // Queues the rebind instead of running it, so executeBindings happens later through the
    // library.
    requestRebind();
  }

}
