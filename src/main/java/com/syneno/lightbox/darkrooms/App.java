/*
 * Prepares the application at start: once the base class is set up, it loads fonts/default.ttf
 * from assets and writes it into Typeface's static SERIF field by reflection, then initializes
 * Hawk. A failed font swap is only logged, and startup carries on to Hawk.
 */
package com.syneno.lightbox.darkrooms;

import android.content.Context;
import android.graphics.Typeface;

import app.BaseApplication;

import com.orhanobut.hawk.Hawk;

import timber.log.Timber;

import java.lang.reflect.Field;

public class App extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        // Replace the system SERIF typeface with the bundled font.
        try {
            Typeface typeface = Typeface.createFromAsset(applicationContext.getAssets(), "fonts/default.ttf");
            Field declaredField = Typeface.class.getDeclaredField("SERIF");
            declaredField.setAccessible(true);
            // The target is null because SERIF is a static field; once this succeeds, later reads
            // of Typeface.SERIF in the process return the bundled font.
            declaredField.set(null, typeface);
        } catch (Exception e) {
            Timber.e("Can not set custom font " + "fonts/default.ttf" + " instead of " + "SERIF");
        }
        // Runs whether or not the font swap worked, because the catch above logs and does not
        // rethrow.
        Hawk.init(this).build();
    }
}
