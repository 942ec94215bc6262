/*
 * Maps the fragment host tree into FragmentHostBinding. Unlike its sibling bindings it keeps no
 * separate mboundView0: slot 0, the root, goes up as container, so its tag is cleared through that
 * field. Slot 1 holds the FragmentContainerView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.syneno.lightbox.darkrooms.R;

public class FragmentHostBindingImpl extends FragmentHostBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment, 1);
  }

  /**
   * -1 marks pending work from construction on. invalidateAll sets it to 1 and executeBindings
   * sets it to 0.
   */
  public long mDirtyFlags = -1L;

  public FragmentHostBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: root at 0, fragment container at 1; the count must cover the highest index in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentHostBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is cast to RelativeLayout, so a different root type fails here with a
    // ClassCastException.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (androidx.fragment.app.FragmentContainerView) bindings[1]
        );
    // initialize
    container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // This comes last, so every field is assigned before a rebind is requested.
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
