/*
 * Loads the native gpuimage-library when the class initializes and declares two static native
 * methods writing into a caller-supplied int array.
 */
package com.syneno.lightbox.darkrooms.filter.advanced;

/**
 * Common dispatch methods for the NDK part.
 */
public class GPUImageNativeLibrary {
    static {
        System.loadLibrary("gpuimage-library");
    }
    public static native void YUVtoRBGA(byte[] yuv, int width, int height, int[] out);
    public static native void YUVtoARBG(byte[] yuv, int width, int height, int[] out);
}
