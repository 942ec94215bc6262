/*
 * A shared Runnable whose run does nothing; reuse instance instead of allocating new ones.
 */
package app.ui.splash;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable instance = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
