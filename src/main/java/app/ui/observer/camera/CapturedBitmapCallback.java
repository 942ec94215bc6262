package app.ui.observer.camera;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.otaliastudios.cameraview.BitmapCallback;
import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.camera.CameraFragment;

/**
 * Holds the CameraPictureCallback that made it and is the BitmapCallback of its decode: the
 * picture becomes the fragment's capturedBitmap and shows in previewLayout over the closed camera.
 */
public final class CapturedBitmapCallback implements BitmapCallback {

    public final CameraPictureCallback cameraCallback;

    public CapturedBitmapCallback(CameraPictureCallback cameraCallback) {
        this.cameraCallback = cameraCallback;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // The fragment is reached through the callback that started the capture, so both must
        // outlive the decode.
        CameraFragment fragment = cameraCallback.fragment;
        // Stored before it is shown, so capturedBitmap already holds the picture once the preview
        // appears.
        fragment.capturedBitmap = bitmap;
        ((ImageView) fragment.binding.previewLayout.findViewById(R.id.im_preview)).setImageBitmap(bitmap);
        fragment.binding.previewLayout.setVisibility(View.VISIBLE);
        // The camera closes last, only after the preview is visible over it.
        fragment.binding.cameraView.close();
    }
}
