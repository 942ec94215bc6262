/*
 * Runs after the container's alignment animation ends. It pins the splash animation to its last
 * frame, shows the bottom layout, returns the container to zero offset over 500 ms, and clears the
 * activity's first-launch flag.
 */
package app.ui.home.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.syneno.lightbox.darkrooms.ui.main.MainActivity;
import com.syneno.lightbox.darkrooms.ui.main.home.HomeFragment;

public class HomeAnimatorListener extends AnimatorListenerAdapter {
  public final HomeFragment fragment;

  public HomeAnimatorListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    fragment.binding.splashAnimation.setProgress(1.0f);
    fragment.binding.bottomLayout.setVisibility(View.VISIBLE);
    // The null listener stops this end callback from firing again when the return animation
    // finishes.
    fragment.binding.containerView
            .animate()
            .translationY(0)
            .setDuration(500) 
            .setListener(null);
    ((MainActivity) fragment.requireActivity()).isFirstLaunch = false;
  }
}
