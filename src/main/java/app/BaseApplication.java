package app;

import com.syneno.lightbox.darkrooms.MyApplication;

import timber.log.Timber;

/**
 * Base of the program's Application: the older gallery screen's shared lists (MyApplication) and the
 * debug log tree.
 */
public class BaseApplication extends MyApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Planted in every build type, after MyApplication's onCreate has run.
        Timber.plant(new Timber.DebugTree());
    }
}
