/*
 * Binds the saving dialog layout, which has no id'd views or variables: only the LinearLayout root
 * is mapped, and the dirty flags just record that a rebind was requested.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.syneno.lightbox.darkrooms.R;

public class SavingDialogBinding extends AbstractSavingDialogBinding {

  public long mDirtyFlags = -1L;

  // views
  public final LinearLayout mboundView0;

  public SavingDialogBinding(DataBindingComponent bindingComponent, View root) {
    // There is one slot for the root and no include or id tables, so mapBindings finds nothing
    // else.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private SavingDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // initialize
    mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    // Lets DataBindingUtil.getBinding on the root return this instance.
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
