package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a colour swatch item: the swatch and the selection mark behind it.
 */
public abstract class AbstractColorSelectBinding extends ViewDataBinding {

  public final View colorLayout;

  public final View selectedLayout;

  /**
   * Both are plain Views, so a layout may use any view type for them; neither is null-checked.
   */
  public AbstractColorSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View colorLayout, View selectedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorLayout = colorLayout;
    this.selectedLayout = selectedLayout;
  }
}
