/*
 * Finds the border panel's seek bar and value label by id through mapBindings and passes them to
 * BorderBinding. With no bound variables, its state is only a dirty flag, set by invalidateAll and
 * cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.syneno.lightbox.darkrooms.R;

public class BorderBindingImpl extends BorderBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The label takes slot 1 and the seek bar slot 2, so the constructor passes bindings[2] first,
    // matching BorderBinding's parameter order rather than slot order.
    sViewsWithIds.put(R.id.tv_border, 1);
    sViewsWithIds.put(R.id.sb_border, 2);
  }

  public long mDirtyFlags = -1L;

  // views
  public final RelativeLayout mboundView0;

  public BorderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root RelativeLayout at 0 plus the two mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private BorderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (SeekBar) bindings[2]
        , (TextView) bindings[1]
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
