// Stand-in for the preset list of the private "com.filter" filter SDK (not served here): a small
// working replacement written from this project's calls; FilterManager builds each preset with
// GPUImage (jp.co.cyberagent.android:gpuimage).
package com.filter.helper;

/**
 * The filter presets, in the order the preset strip shows them.
 */
public enum MagicFilterType {
    NONE,
    GRAYSCALE,
    SEPIA,
    SKETCH,
    TOON,
    INVERT
}
