/*
 * Exposes its layout's animation view as lottieView, taken from the constructor's lottieSplash
 * argument.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {

  public final LottieAnimationView lottieView;

  public LottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieSplash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieSplash;
  }
}
