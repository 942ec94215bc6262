/*
 * Abstract base for the camera screen binding that holds eight views as final fields. A subclass
 * resolves the views from the inflated tree and passes them in through the constructor, so the
 * parameter order, not the layout order, decides which view lands in which field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

/**
 * Base for the camera screen: the camera preview, its buttons and the layout shown over
 * it after a capture.
 */
public abstract class CameraBinding extends ViewDataBinding {

  public final CameraView cameraView;

  public final ImageView captureButton;

  public final ImageView flashButton;

  public final ImageView switchCameraButton;

  public final LinearLayout cancelLayout;

  public final LinearLayout okLayout;

  public final RelativeLayout previewLayout;

  public final TextView cancelText;

  public CameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, ImageView captureButton, ImageView flashButton,
      ImageView switchCameraButton, LinearLayout cancelLayout, LinearLayout okLayout,
      RelativeLayout previewLayout, TextView cancelText) {
    // Java requires the base constructor to run first; only then are the view references assigned,
    // and as final fields they never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.captureButton = captureButton;
    this.flashButton = flashButton;
    this.switchCameraButton = switchCameraButton;
    this.cancelLayout = cancelLayout;
    this.okLayout = okLayout;
    this.previewLayout = previewLayout;
    this.cancelText = cancelText;
  }
}
