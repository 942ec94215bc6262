/*
 * Wraps a text layout whose only mapped view is its root RelativeLayout, held in mboundView0. No
 * values are bound, so the three overrides just set, clear or test mDirtyFlags.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.syneno.lightbox.darkrooms.R;

public class LayoutTextBindingImpl extends LayoutTextBinding {

  public long mDirtyFlags = -1L;

  // views
  public final RelativeLayout mboundView0;

  public LayoutTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One slot for the root; no include or id tables are needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private LayoutTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // initialize
    mboundView0 = (RelativeLayout) bindings[0];
    mboundView0.setTag(null);
    // Tagging the root with this binding lets a library lookup by view return it.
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
