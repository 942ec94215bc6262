package app.ui.splash;

import com.syneno.lightbox.darkrooms.ui.splash.SplashActivity$Holder;

/**
 * A single shared instance; running it allocates nothing.
 */
public final class SplashWarmupTask implements Runnable {
    public static final SplashWarmupTask instance = new SplashWarmupTask();

    @Override
    public final void run() {
        // only reads the static field; the value itself is not used
        int state = SplashActivity$Holder.state;
    }
}
