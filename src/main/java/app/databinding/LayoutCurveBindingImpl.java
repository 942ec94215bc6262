/*
 * Wraps a curve layout whose only mapped view is its root ConstraintLayout. mapBindings gets one
 * slot and no include or id tables. No values are bound, so the overrides only manage mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syneno.lightbox.darkrooms.R;

public class LayoutCurveBindingImpl extends LayoutCurveBinding {

  public long mDirtyFlags = -1L;

  // views
  public final ConstraintLayout mboundView0;

  public LayoutCurveBindingImpl(DataBindingComponent bindingComponent, View root) {
    // A single slot holds the root, because no child view is looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private LayoutCurveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, and no views are passed up, since the base declares none.
    super(bindingComponent, root, 0
        );
    // initialize
    mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // This runs after the root is stored and tagged, so the rebind it requests sees a complete
    // binding.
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
