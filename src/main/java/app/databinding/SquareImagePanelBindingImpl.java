/*
 * Maps a square image panel into SquareImagePanelBinding with five slots. Slot 0, the root, is
 * passed up as rootLayout rather than kept in a separate mboundView0, and its tag is cleared
 * through that field. No values are bound, so the overrides only manage mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.views.SquareImageView;

public class SquareImagePanelBindingImpl extends SquareImagePanelBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.im_image, 1);
    sViewsWithIds.put(R.id.rl_selected, 2);
    sViewsWithIds.put(R.id.tv_count, 3);
    sViewsWithIds.put(R.id.ln_share, 4);
  }

  public long mDirtyFlags = -1L;

  public SquareImagePanelBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root at 0 and the four ids at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private SquareImagePanelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow parameter order: slot 1 im_image, 4 ln_share, 0 the root, 2 rl_selected, 3
    // tv_count. The root must be a RelativeLayout for the slot-0 cast to succeed.
    super(bindingComponent, root, 0
        , (SquareImageView) bindings[1]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[0]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[3]
        );
    // initialize
    rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // This runs after the root is tagged with this binding, so lookups by view already find it.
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
