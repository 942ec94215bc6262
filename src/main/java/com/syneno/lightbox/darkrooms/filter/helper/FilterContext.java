package com.syneno.lightbox.darkrooms.filter.helper;

import android.content.Context;

/**
 * The application context, set at start for the filter code.
 */
public class FilterContext {

    /**
     * Static and null until assigned. Any read before start gets null.
     */
    public static Context context;
}
