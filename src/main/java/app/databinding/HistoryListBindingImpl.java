/*
 * Builds the history list binding from the inflated layout: rv_history goes to slot 1 and the root
 * RelativeLayout to slot 0 of a two-slot array, and the constructor passes the RecyclerView on to
 * HistoryListBinding. The flag only tracks whether a queued rebind has yet to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.syneno.lightbox.darkrooms.R;

public class HistoryListBindingImpl extends HistoryListBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_history, 1);
  }

  public long mDirtyFlags = -1L;

  // views
  public final RelativeLayout mboundView0;

  public HistoryListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private HistoryListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    // initialize
    mboundView0 = (RelativeLayout) bindings[0];
    mboundView0.setTag(null);
    // Storing the binding under R.id.dataBinding lets the library find it again from the root view
    // rather than binding the tree twice.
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
