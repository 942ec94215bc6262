package com.otaliastudios.cameraview;

import android.graphics.BitmapFactory;

import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

/**
 * Test stand-in for the camera device, at CameraView's edge: Robolectric has no camera that takes a
 * picture, so this hands the view's listeners a JPEG made in the test, through the same callback
 * the engine calls after a capture (CameraView's dispatchOnPictureTaken, which posts
 * onPictureTaken(PictureResult) to every registered CameraListener on the main looper).
 */
public final class PictureDelivery {

    private PictureDelivery() {
    }

    public static void deliverJpeg(CameraView view, byte[] jpeg) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Header only, to learn the width and height for the result's size.
        BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, bounds);
        PictureResult.Stub stub = new PictureResult.Stub();
        stub.data = jpeg;
        stub.format = PictureFormat.JPEG;
        stub.size = new Size(bounds.outWidth, bounds.outHeight);
        stub.facing = view.getFacing();
        // Rotation 0: the bytes are shown as they are, with no turn applied.
        stub.rotation = 0;
        // The entry the engine uses after a capture, so the listeners run on the main looper and
        // the test must idle it.
        view.mCameraCallbacks.dispatchOnPictureTaken(stub);
    }
}
