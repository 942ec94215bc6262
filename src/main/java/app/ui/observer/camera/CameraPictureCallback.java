package app.ui.observer.camera;

import android.graphics.BitmapFactory;
import android.os.Build;

import com.syneno.lightbox.darkrooms.ui.main.camera.CameraFragment;

import e.m.a.e_2;
import e.m.a.j_2;
import e.m.a.l.i_2;

public class CameraPictureCallback extends e.m.a.a {
    public final CameraFragment fragment;

    public CameraPictureCallback(CameraFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void a(j_2 result) {
        CameraPictureHolder holder = new CameraPictureHolder(this);
        i_2 format = result.c;
        // JPEG is always decoded and DNG only on API 24 or higher. Any other format, or DNG on an
        // older device, throws.
        if (format == i_2.JPEG) {

            e_2.a(result.b, 2000, 2000, new BitmapFactory.Options(), result.a, holder);

        } else if (format == i_2.DNG && Build.VERSION.SDK_INT >= 24) {

            // Same call as the JPEG branch.
            e_2.a(result.b, 2000, 2000, new BitmapFactory.Options(), result.a, holder);
        } else {
            throw new UnsupportedOperationException("PictureResult.toBitmap() does not support this picture format: " + result.c);
        }
    }
}
