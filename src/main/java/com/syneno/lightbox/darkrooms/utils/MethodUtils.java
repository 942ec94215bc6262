package com.syneno.lightbox.darkrooms.utils;

import android.content.Context;

/**
 * Small view helpers of the older gallery screen.
 */
public class MethodUtils {

    /** The system status bar's height in pixels, or 0 when the system does not define it. */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the system has no such resource, hence the check below.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
