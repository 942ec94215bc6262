/*
 * Maps a sticker list tree into StickerListBinding: the root RelativeLayout goes in slot 0, and
 * the two RecyclerViews go in slots 1 and 2. No values are bound, so invalidateAll,
 * executeBindings and hasPendingBindings only set, clear or test mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.syneno.lightbox.darkrooms.R;

public class StickerListBindingImpl extends StickerListBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 must match the casts below: rv_sticker becomes rvSticker, rv_title_sticker
    // becomes rvTitleSticker.
    sViewsWithIds.put(R.id.rv_sticker, 1);
    sViewsWithIds.put(R.id.rv_title_sticker, 2);
  }

  public long mDirtyFlags = -1L;

  // views
  public final RelativeLayout mboundView0;

  public StickerListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots, for indexes 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private StickerListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0; slot 1 goes to rvSticker and slot 2 to rvTitleSticker in the base
    // constructor's order.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // initialize
    mboundView0 = (RelativeLayout) bindings[0];
    mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // invalidateAll sets mDirtyFlags to 1 before requesting a rebind. The flag stays set until
    // executeBindings runs.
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
