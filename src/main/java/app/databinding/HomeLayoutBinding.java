/*
 * Base class for a home-screen binding that stores eight views in final fields set once by the
 * constructor: six LinearLayouts, one FrameLayout and one LottieAnimationView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeLayoutBinding extends ViewDataBinding {

    public final android.widget.LinearLayout containerView;
    public final android.widget.LinearLayout cameraLayout;
    public final android.widget.LinearLayout collageLayout;
    public final android.widget.LinearLayout editLayout;
    public final android.widget.FrameLayout adsFrame;
    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.LinearLayout recentLayout;
    public final com.airbnb.lottie.LottieAnimationView splashAnimation;

    /**
     * Parameter order differs from field order: containerView comes first, then adsFrame and
     * bottomLayout, then the camera, collage, edit and recent layouts, and the animation last. A
     * subclass must pass views in exactly this order, because swapping two of the LinearLayout
     * arguments would still compile.
     */
    public HomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout containerView
        , android.widget.FrameLayout adsFrame
        , android.widget.LinearLayout bottomLayout
        , android.widget.LinearLayout cameraLayout
        , android.widget.LinearLayout collageLayout
        , android.widget.LinearLayout editLayout
        , android.widget.LinearLayout recentLayout
        , com.airbnb.lottie.LottieAnimationView splashAnimation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerView = containerView;
        this.adsFrame = adsFrame;
        this.bottomLayout = bottomLayout;
        this.cameraLayout = cameraLayout;
        this.collageLayout = collageLayout;
        this.editLayout = editLayout;
        this.recentLayout = recentLayout;
        this.splashAnimation = splashAnimation;
    }
}
