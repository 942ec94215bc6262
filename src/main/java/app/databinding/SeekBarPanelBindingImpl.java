/*
 * Maps the seek bar panel tree into SeekBarPanelBinding. mapBindings fills nine slots: the root
 * LinearLayout at 0 and eight views by id at 1 to 8. The constructor then hands them to the base
 * class in its parameter order. No values are bound, so the overrides only manage mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.syneno.lightbox.darkrooms.R;

public class SeekBarPanelBindingImpl extends SeekBarPanelBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot map: 1 rl_seek_bar, 2 tv_size, 3 sb_size, 4 rl_button, 5 tv_not_show_time, 6
    // im_not_show_time, 7 tv_show_time, 8 im_show_time. Changing an index here requires matching
    // changes to the casts below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_seek_bar, 1);
    sViewsWithIds.put(R.id.tv_size, 2);
    sViewsWithIds.put(R.id.sb_size, 3);
    sViewsWithIds.put(R.id.rl_button, 4);
    sViewsWithIds.put(R.id.tv_not_show_time, 5);
    sViewsWithIds.put(R.id.im_not_show_time, 6);
    sViewsWithIds.put(R.id.tv_show_time, 7);
    sViewsWithIds.put(R.id.im_show_time, 8);
  }

  public long mDirtyFlags = -1L;

  // views
  public final LinearLayout mboundView0;

  public SeekBarPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots cover indexes 0 through 8. A smaller count would leave no room for the highest id
    // index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private SeekBarPanelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the base constructor's parameter order, not slot order: slot 6 is imNotShowTime,
    // slot 8 imShowTime, slot 3 seekBar, slot 2 sizeText.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (ImageView) bindings[8]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[1]
        , (SeekBar) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        );
    // initialize
    mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // This comes after the root tag is set, so a rebind scheduled here acts on a fully built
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
      // 1 marks pending work; executeBindings resets it to 0 and binds nothing else.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

}
