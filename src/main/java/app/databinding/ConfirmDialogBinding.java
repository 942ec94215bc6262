/*
 * Resolves the confirm dialog's views from one pass over the inflated tree: four slots, with the
 * root at 0 and cv_back_edit, tv_no and tv_yes at 1 to 3. All of them go to the base constructor,
 * so this class keeps no view field of its own. The dirty flag only records whether a rebind is
 * queued.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.syneno.lightbox.darkrooms.R;

/**
 * Binds dialog_back_edit: the root view_parent is kept as contentLayout, inside it the card
 * with the no and yes buttons.
 */
public class ConfirmDialogBinding extends AbstractConfirmDialogBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_back_edit, 1);
    sViewsWithIds.put(R.id.tv_no, 2);
    sViewsWithIds.put(R.id.tv_yes, 3);
  }

  public long mDirtyFlags = -1L;

  public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, goes last here because it is the final parameter of the base constructor;
    // the other slots follow id order, 1 to 3.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (RelativeLayout) bindings[0]
        );
    // initialize
    contentLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the dirty flag and queues executeBindings, so hasPendingBindings reports true until
    // that rebind runs.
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
