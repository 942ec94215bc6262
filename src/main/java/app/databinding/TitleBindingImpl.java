/*
 * Maps a title layout into TitleBinding: slot 0 is the root RelativeLayout, kept in mboundView0,
 * and slot 1 is tv_title. No values are bound, so only mDirtyFlags changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.syneno.lightbox.darkrooms.R;

public class TitleBindingImpl extends TitleBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
  }

  public long mDirtyFlags = -1L;

  // views
  public final RelativeLayout mboundView0;

  public TitleBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root and tv_title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private TitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    // initialize
    mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's mapping tag now that the view is held directly.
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
    // The rebind asked for here only clears mDirtyFlags, through executeBindings.
    requestRebind();
  }

}
