/*
 * Maps the alignment panel's views from ids via mapBindings and hands them to AlignmentBinding. No
 * variables are bound, so the only state is a dirty flag. The constructor's invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings stays true until then.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.syneno.lightbox.darkrooms.R;

public class AlignmentBindingImpl extends AlignmentBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot in the bindings array; slot 0 is the root LinearLayout, so the seven
    // views take slots 1 to 7.
    sViewsWithIds.put(R.id.im_alignment_left, 1);
    sViewsWithIds.put(R.id.im_alignment_center, 2);
    sViewsWithIds.put(R.id.im_alignment_right, 3);
    sViewsWithIds.put(R.id.sb_shadow, 4);
    sViewsWithIds.put(R.id.tv_shadow, 5);
    sViewsWithIds.put(R.id.sb_outline, 6);
    sViewsWithIds.put(R.id.tv_outline, 7);
  }

  public long mDirtyFlags = -1L;

  // views
  public final LinearLayout mboundView0;

  public AlignmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root plus seven ids, up to the largest index 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private AlignmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: centre is slot 2 and left
    // slot 1, the outline seek bar slot 6 and the shadow one slot 4.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (SeekBar) bindings[6]
        , (SeekBar) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        );
    // initialize
    mboundView0 = (LinearLayout) bindings[0];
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
