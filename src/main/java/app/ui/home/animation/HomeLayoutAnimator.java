/*
 * Slides the home container so its vertical centre lines up with the splash animation's centre,
 * measuring both views on screen. When the 100 ms move ends, HomeAnimatorListener takes over.
 */
package app.ui.home.animation;

import com.syneno.lightbox.darkrooms.ui.main.home.HomeFragment;

public final class HomeLayoutAnimator implements Runnable {
  public final HomeFragment fragment;

  public HomeLayoutAnimator(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    
    int animHeight = fragment.binding.splashAnimation.getHeight();
    int mainContainerHeight = fragment.binding.containerView.getHeight();
    
    int[] mainContainerLocation = new int[2];
    fragment.binding.containerView.getLocationOnScreen(mainContainerLocation);
    int mainContainerCenterY = mainContainerLocation[1] + mainContainerHeight / 2;
    
    int[] animationViewLocation = new int[2];
    fragment.binding.splashAnimation.getLocationOnScreen(animationViewLocation);
    int animationViewCenterY = animationViewLocation[1] + animHeight / 2;
    
    // For example, a splash centre at 900 and a container centre at 600 give +300, which moves the
    // container down 300 px; a negative result moves it up.
    int verticalOffsetToAlign = animationViewCenterY - mainContainerCenterY;

    fragment.binding.containerView
            .animate()
            .translationY(verticalOffsetToAlign)
            .setDuration(100)
            .setListener(new HomeAnimatorListener(fragment));
  }
}
