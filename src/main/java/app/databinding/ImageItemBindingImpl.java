/*
 * Maps an image item tree into ImageItemBinding: two slots, the root LinearLayout at 0 and
 * im_sticker at 1. Nothing is bound, so the three overrides only set, clear or test mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.syneno.lightbox.darkrooms.R;

public class ImageItemBindingImpl extends ImageItemBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 becomes imageView. The slot count of 2 passed to mapBindings must cover it.
    sViewsWithIds.put(R.id.im_sticker, 1);
  }

  public long mDirtyFlags = -1L;

  // views
  public final LinearLayout mboundView0;

  public ImageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    // initialize
    mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's mapping tag now that the view is held in mboundView0.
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
