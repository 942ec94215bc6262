/*
 * Runnable that, when run, posts the layout-alignment step to the splash animation view, so that
 * step runs in a later UI-thread pass rather than immediately.
 */
package app.ui.home.animation;

import com.syneno.lightbox.darkrooms.ui.main.home.HomeFragment;

public final class HomeAnimationStarter implements Runnable {
    public final HomeFragment fragment;

    public HomeAnimationStarter(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.binding.splashAnimation.post(new HomeLayoutAnimator(fragment));
    }
}
