/*
 * Keeps the panel's wheel as one public final field, assigned once in the constructor after the
 * first three arguments go to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syneno.lightbox.darkrooms.views.wheelview.HorizontalWheelView;

/**
 * Base holding the HorizontalWheelView of the vertical flip panel.
 */
public abstract class AbstractFlipVerticalBinding extends ViewDataBinding {

  public final HorizontalWheelView slider;

  public AbstractFlipVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalWheelView slider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slider = slider;
  }
}
