/*
 * Builds the camera screen binding from an inflated layout. The id table maps eight view ids to
 * array slots 1 to 8, mapBindings fills a nine-slot array with the root at 0, and the private
 * constructor hands those slots to CameraBinding in its parameter order. The dirty flag only
 * tracks whether a rebind is queued, because the layout binds no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;
import com.syneno.lightbox.darkrooms.R;

public class CameraBindingImpl extends CameraBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.camera_view, 1);
    sViewsWithIds.put(R.id.im_flash, 2);
    sViewsWithIds.put(R.id.im_turn_camera, 3);
    sViewsWithIds.put(R.id.im_capture, 4);
    sViewsWithIds.put(R.id.tv_cancel, 5);
    sViewsWithIds.put(R.id.rl_preview, 6);
    sViewsWithIds.put(R.id.ln_cancel, 7);
    sViewsWithIds.put(R.id.ln_ok, 8);
  }

  public long mDirtyFlags = -1L;

  // views
  public final RelativeLayout mboundView0;

  public CameraBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private CameraBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the base parameter order, so each slot is picked by its id: captureButton
    // takes slot 4 (im_capture), flashButton slot 2 (im_flash), and switchCameraButton slot 3
    // (im_turn_camera).
    super(bindingComponent, root, 0
        , (CameraView) bindings[1]
        , (ImageView) bindings[4]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[8]
        , (RelativeLayout) bindings[6]
        , (TextView) bindings[5]
        );
    // initialize
    mboundView0 = (RelativeLayout) bindings[0];
    // Drops the root's marker tag, which mapBindings only needed in order to place the root in
    // slot 0.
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
