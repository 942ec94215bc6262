/*
 * Maps the curve editor layout onto typed views. Each of the rgb, red, green and blue channels has
 * a tv_, a v_ and a curve_ id, and together with im_reset these thirteen ids fill slots 1 to 13
 * after the root at 0. The private constructor passes them to the base in its parameter order. The
 * dirty flag only tracks a pending rebind, because no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.views.rgb.CurveBlueView;
import com.syneno.lightbox.darkrooms.views.rgb.CurveGreenView;
import com.syneno.lightbox.darkrooms.views.rgb.CurveRedView;
import com.syneno.lightbox.darkrooms.views.rgb.CurveRgbView;

public class CurveBinding extends AbstractCurveBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_rgb, 1);
    sViewsWithIds.put(R.id.v_rgb, 2);
    sViewsWithIds.put(R.id.tv_red, 3);
    sViewsWithIds.put(R.id.v_red, 4);
    sViewsWithIds.put(R.id.tv_green, 5);
    sViewsWithIds.put(R.id.v_green, 6);
    sViewsWithIds.put(R.id.tv_blue, 7);
    sViewsWithIds.put(R.id.v_blue, 8);
    sViewsWithIds.put(R.id.im_reset, 9);
    sViewsWithIds.put(R.id.curve_rgb, 10);
    sViewsWithIds.put(R.id.curve_red, 11);
    sViewsWithIds.put(R.id.curve_green, 12);
    sViewsWithIds.put(R.id.curve_blue, 13);
  }

  public long mDirtyFlags = -1L;

  // views
  public final LinearLayout rootLayout;

  public CurveBinding(DataBindingComponent bindingComponent, View root) {
    // Fourteen slots: the root plus the thirteen entries of sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private CurveBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments run from slot 13 down to slot 2 in the order the base constructor takes them:
    // curve views, then the reset image, then the TextViews, then the plain Views. Each channel
    // group goes blue, green, red, rgb, so for example curve_blue (slot 13) comes first and v_rgb
    // (slot 2) comes last.
    super(bindingComponent, root, 0
        , (CurveBlueView) bindings[13]
        , (CurveGreenView) bindings[12]
        , (CurveRedView) bindings[11]
        , (CurveRgbView) bindings[10]
        , (ImageView) bindings[9]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (View) bindings[8]
        , (View) bindings[6]
        , (View) bindings[4]
        , (View) bindings[2]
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
