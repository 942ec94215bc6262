// Plain stand-in for the GPU: GPUImage renders off screen through EGL and GLES20, which Robolectric
// does not have. No rendering here: the picture comes back unfiltered. Registered for every run in
// src/test/resources/robolectric.properties.
package com.syneno.lightbox.darkrooms;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GPUImage.class)
public class ShadowGPUImage {

    /** The one-argument and no-argument forms the project calls come here. */
    @Implementation
    protected Bitmap getBitmapWithFilterApplied(Bitmap bitmap, boolean recycle) {
        // Returns a mutable ARGB_8888 copy of the same size and leaves the input as it is. recycle
        // is ignored.
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }
}
