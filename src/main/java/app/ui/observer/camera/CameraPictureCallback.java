/*
 * Receives each taken picture from CameraView and decodes it to a bitmap. The result goes to a
 * CapturedBitmapCallback, which reaches back to the CameraFragment through the fragment field.
 */
package app.ui.observer.camera;

import android.os.Build;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.syneno.lightbox.darkrooms.ui.main.camera.CameraFragment;

public class CameraPictureCallback extends CameraListener {
    public final CameraFragment fragment;

    public CameraPictureCallback(CameraFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onPictureTaken(PictureResult result) {
        // A fresh callback is made per picture and given this object, so it can reach the fragment
        // when the decode finishes.
        CapturedBitmapCallback bitmapCallback = new CapturedBitmapCallback(this);
        PictureFormat format = result.getFormat();
        // JPEG is always decoded and DNG only on Android N or higher. Any other format, or DNG on an
        // older device, throws.
        if (format == PictureFormat.JPEG) {

            // 2000 by 2000 are the largest width and height the decoded bitmap may have.
            result.toBitmap(2000, 2000, bitmapCallback);

        } else if (format == PictureFormat.DNG && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            result.toBitmap(2000, 2000, bitmapCallback);
        } else {
            throw new UnsupportedOperationException("PictureResult.toBitmap() does not support this picture format: " + format);
        }
    }
}
