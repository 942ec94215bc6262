/*
 * Binds the RGB percent panel: twenty-six id'd views are mapped into slots and passed to
 * AbstractRgbPercentBinding. They are a header plus five each of columns, backgrounds, gradients,
 * seek bars and percent labels, and the ConstraintLayout root is kept here. Nothing is bound from
 * data, so executeBindings only clears the dirty flags that invalidateAll sets and
 * hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syneno.lightbox.darkrooms.R;

public class RgbPercentBinding extends AbstractRgbPercentBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, and the ids fill slots 1 to 26 in groups of five after the header, which
    // is why mapBindings is asked for 27. A new id needs the next free slot, a larger count and a
    // matching constructor argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_header, 1);
    sViewsWithIds.put(R.id.v_column_0, 2);
    sViewsWithIds.put(R.id.v_column_25, 3);
    sViewsWithIds.put(R.id.v_column_50, 4);
    sViewsWithIds.put(R.id.v_column_75, 5);
    sViewsWithIds.put(R.id.v_column_100, 6);
    sViewsWithIds.put(R.id.v_background_0, 7);
    sViewsWithIds.put(R.id.v_background_25, 8);
    sViewsWithIds.put(R.id.v_background_50, 9);
    sViewsWithIds.put(R.id.v_background_75, 10);
    sViewsWithIds.put(R.id.v_background_100, 11);
    sViewsWithIds.put(R.id.v_gradient_0, 12);
    sViewsWithIds.put(R.id.v_gradient_25, 13);
    sViewsWithIds.put(R.id.v_gradient_50, 14);
    sViewsWithIds.put(R.id.v_gradient_75, 15);
    sViewsWithIds.put(R.id.v_gradient_100, 16);
    sViewsWithIds.put(R.id.sb_percent_0, 17);
    sViewsWithIds.put(R.id.sb_percent_25, 18);
    sViewsWithIds.put(R.id.sb_percent_50, 19);
    sViewsWithIds.put(R.id.sb_percent_75, 20);
    sViewsWithIds.put(R.id.sb_percent_100, 21);
    sViewsWithIds.put(R.id.tv_percent_0, 22);
    sViewsWithIds.put(R.id.tv_percent_25, 23);
    sViewsWithIds.put(R.id.tv_percent_50, 24);
    sViewsWithIds.put(R.id.tv_percent_75, 25);
    sViewsWithIds.put(R.id.tv_percent_100, 26);
  }

  public long mDirtyFlags = -1L;

  // views
  public final ConstraintLayout rootLayout;

  public RgbPercentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
  }

  private RgbPercentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order is the superclass's, not the slot order: seek bars 17 to 21 and labels 22
    // to 26 come first, then backgrounds 7 to 11, columns 2 to 6, gradients 12 to 16, and the
    // header in slot 1 last. Two plain View slots swapped would pass the casts unnoticed, while a
    // SeekBar or TextView slot that points at another kind of view throws ClassCastException here.
    super(bindingComponent, root, 0
        , (SeekBar) bindings[17]
        , (SeekBar) bindings[18]
        , (SeekBar) bindings[19]
        , (SeekBar) bindings[20]
        , (SeekBar) bindings[21]
        , (TextView) bindings[22]
        , (TextView) bindings[23]
        , (TextView) bindings[24]
        , (TextView) bindings[25]
        , (TextView) bindings[26]
        , (View) bindings[7]
        , (View) bindings[8]
        , (View) bindings[9]
        , (View) bindings[10]
        , (View) bindings[11]
        , (View) bindings[2]
        , (View) bindings[3]
        , (View) bindings[4]
        , (View) bindings[5]
        , (View) bindings[6]
        , (View) bindings[12]
        , (View) bindings[13]
        , (View) bindings[14]
        , (View) bindings[15]
        , (View) bindings[16]
        , (View) bindings[1]
        );
    // initialize
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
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
