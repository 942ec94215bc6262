// Stand-in for the preset factory of the private "com.filter" filter SDK (not served here): a small
// working replacement written from this project's calls, building each preset with GPUImage.
package com.filter.helper;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;

public final class FilterManager {

    private FilterManager() {
    }

    /** A new GPUImage filter for the preset; NONE passes the picture through. */
    public static GPUImageFilter getFilter(MagicFilterType type) {
        switch (type) {
            case GRAYSCALE:
                return new GPUImageGrayscaleFilter();
            case SEPIA:
                return new GPUImageSepiaToneFilter();
            case SKETCH:
                return new GPUImageSketchFilter();
            case TOON:
                return new GPUImageToonFilter();
            case INVERT:
                return new GPUImageColorInvertFilter();
            default:
                return new GPUImageFilter();
        }
    }
}
