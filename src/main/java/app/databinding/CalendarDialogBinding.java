/*
 * Turns the inflated calendar dialog layout into typed view references. mapBindings fills one
 * array slot per view using the id table, and the private constructor casts those slots into the
 * base class. No variables are bound, so the dirty flag only tracks a pending rebind:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.syneno.lightbox.darkrooms.R;

public class CalendarDialogBinding extends AbstractCalendarBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.calendar_view, 1);
    sViewsWithIds.put(R.id.tv_cancel, 2);
    sViewsWithIds.put(R.id.tv_ok, 3);
  }

  public long mDirtyFlags = -1L;

  // views
  public final LinearLayout rootLayout;

  public CalendarDialogBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: index 0 for the root, and 1 to 3 for the three ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private CalendarDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CalendarView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // initialize
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    // Tagging the root with this binding lets the library return this same binding for the view
    // instead of binding the tree again.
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
