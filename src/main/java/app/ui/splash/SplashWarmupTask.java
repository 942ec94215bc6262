package app.ui.splash;

/**
 * A single shared instance; running it allocates nothing.
 */
public final class SplashWarmupTask implements Runnable {
    public static final SplashWarmupTask instance = new SplashWarmupTask();

    @Override
    public final void run() {
    }
}
