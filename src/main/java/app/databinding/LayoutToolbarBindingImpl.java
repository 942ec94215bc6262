/*
 * Builds the toolbar binding. Each of the close, undo, redo and save actions has an ln_ container
 * and an img_ icon, and together with the title these nine ids fill slots 1 to 9 after the root
 * LinearLayout at 0. The constructor reorders the slots into the base's parameter order: four
 * icons, then four containers, then the title. The dirty flag only tracks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.syneno.lightbox.darkrooms.R;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ln_toolbar_close, 1);
    sViewsWithIds.put(R.id.img_toolbar_close, 2);
    sViewsWithIds.put(R.id.tv_toolbar_title, 3);
    sViewsWithIds.put(R.id.ln_toolbar_undo, 4);
    sViewsWithIds.put(R.id.img_toolbar_undo, 5);
    sViewsWithIds.put(R.id.ln_toolbar_redo, 6);
    sViewsWithIds.put(R.id.img_toolbar_redo, 7);
    sViewsWithIds.put(R.id.ln_toolbar_save, 8);
    sViewsWithIds.put(R.id.img_toolbar_save, 9);
  }

  public long mDirtyFlags = -1L;

  // views
  public final LinearLayout rootLayout;

  public LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Ten slots: the root plus nine ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Icons go in the order close, redo, save, undo, which is slots 2, 7, 9 and 5. The containers
    // follow the same action order with slots 1, 6, 8 and 4, and the title is slot 3.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[7]
        , (ImageView) bindings[9]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[3]
        );
    // initialize
    rootLayout = (LinearLayout) bindings[0];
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
