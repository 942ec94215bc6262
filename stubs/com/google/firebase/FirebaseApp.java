// Stand-in for Firebase (not served here): a small working replacement written from this
// project's calls. It never reaches a server.
package com.google.firebase;

import android.content.Context;

/** The default app only; it holds the application context. */
public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** Returns the default app, making it on the first call. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        // Never null here; Firebase gives null when no options are found in resources.
        if (defaultApp == null) {
            Context app = context.getApplicationContext();
            defaultApp = new FirebaseApp(app != null ? app : context);
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException(
                    "Default FirebaseApp is not initialized. Call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
