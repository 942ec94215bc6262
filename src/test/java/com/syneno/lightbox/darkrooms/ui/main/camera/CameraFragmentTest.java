/*
 * Tests the camera screen reached from home. The capture helper clicks the shutter and hands the
 * CameraView the JPEG of a green 640x480 bitmap through PictureDelivery, as a camera shot would.
 * It then polls until the fragment holds the decoded bitmap. The tests check the preview, cancel,
 * OK and flash controls against the fragment's fields, the view model and the navigation
 * destination.
 */
package com.syneno.lightbox.darkrooms.ui.main.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.otaliastudios.cameraview.PictureDelivery;
import com.otaliastudios.cameraview.controls.Flash;
import com.syneno.lightbox.darkrooms.ProgramStart;
import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.MainActivity;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraFragmentTest {

    /**
     * Set by openCamera. Every test calls openCamera first, and capture relies on that order.
     */
    private MainActivity main;

    private CameraFragment openCamera() {
        // All four permissions are granted before launch, so the camera screen finds them already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        main = ProgramStart.launch();
        main.findViewById(R.id.ln_camera).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.cameraFragment, main.navController.getCurrentDestination().getId());
        // The fragment found by R.id.fragment is the nav host, and its primary navigation child is
        // the camera screen now shown.
        return (CameraFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void capture(CameraFragment camera) throws InterruptedException {
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The shutter is clicked first and the bytes are delivered after, the order in which a
        // real shot produces them.
        main.findViewById(R.id.im_capture).performClick();
        PictureDelivery.deliverJpeg(camera.binding.cameraView, jpeg.toByteArray());
        // Polls up to 500 rounds of a 10 ms sleep plus idling. The loop raises nothing when time
        // runs out; the tests' next use of capturedBitmap is what fails.
        for (int i = 0; i < 500 && camera.capturedBitmap == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void captureShowsThePreviewAndCancelRetakes() throws Exception {
        CameraFragment camera = openCamera();
        capture(camera);
        // A width of 640 shows that the decoded bitmap kept the captured size.
        assertEquals(640, camera.capturedBitmap.getWidth());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_preview).getVisibility());
        // assertSame requires the preview to show the very bitmap object the fragment holds, not a
        // copy.
        assertSame(camera.capturedBitmap, ((android.graphics.drawable.BitmapDrawable)
                ((ImageView) main.findViewById(R.id.im_preview)).getDrawable()).getBitmap());

        // Cancel hides the preview and stays on the camera destination, ready for another shot.
        main.findViewById(R.id.ln_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.findViewById(R.id.rl_preview).getVisibility());
        assertEquals(R.id.cameraFragment, main.navController.getCurrentDestination().getId());
    }

    @Test
    public void okHandsTheCapturedBitmapToTheEditor() throws Exception {
        CameraFragment camera = openCamera();
        capture(camera);
        main.findViewById(R.id.ln_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.editImageFragment, main.navController.getCurrentDestination().getId());
        // The same object reaches the editor through the shared view model's previewBitmap.
        assertSame(camera.capturedBitmap, ProgramStart.mainViewModel(main).previewBitmap.getValue());
    }

    @Test
    public void flashToggles() {
        CameraFragment camera = openCamera();
        // No idling between clicks, so the flash must change within the click itself; the first
        // click gives ON and the second OFF.
        main.findViewById(R.id.im_flash).performClick();
        assertEquals(Flash.ON, camera.binding.cameraView.getFlash());
        main.findViewById(R.id.im_flash).performClick();
        assertEquals(Flash.OFF, camera.binding.cameraView.getFlash());
    }
}
