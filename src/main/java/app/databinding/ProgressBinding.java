/*
 * Binds the progress layout: a circular progress bar, an image and a label are found by id and
 * passed to AbstractProgressBinding, and the root layout is kept as rootLayout. With no variables
 * to bind, the dirty flags only track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.syneno.lightbox.darkrooms.R;

public class ProgressBinding extends AbstractProgressBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // The root is slot 0, so the three ids take slots 1 to 3 and mapBindings expects 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_type_edit, 1);
    sViewsWithIds.put(R.id.im_type_edit, 2);
    sViewsWithIds.put(R.id.tv_type_edit, 3);
  }

  public long mDirtyFlags = -1L;

  // views
  public final RelativeLayout rootLayout;

  public ProgressBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ProgressBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass order, image first, so slot 2 comes before slot 1; each
    // cast must match the kind of view that id names in the layout.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (CircularProgressBar) bindings[1]
        , (TextView) bindings[3]
        );
    // initialize
    rootLayout = (RelativeLayout) bindings[0];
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
