/*
 * Maps the ratio-crop layout into RatioCropBinding: mapBindings returns the root RelativeLayout in
 * slot 0 and rv_ratio_crop in slot 1. No values are bound, so the overrides only move mDirtyFlags
 * between 1 (pending) and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.syneno.lightbox.darkrooms.R;

public class RatioCropBindingImpl extends RatioCropBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_ratio_crop, 1);
  }

  public long mDirtyFlags = -1L;

  // views
  public final RelativeLayout mboundView0;

  public RatioCropBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root RelativeLayout at 0 and rv_ratio_crop at 1, matching sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private RatioCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes list. Slot 0 is not passed up and is kept in mboundView0 below.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // initialize
    mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's mapping tag once the view is stored.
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
    // A rebind is requested even though executeBindings binds nothing, so hasPendingBindings turns
    // false only after that pass runs.
    requestRebind();
  }

}
