/*
 * Binding base for a curve layout; it adds no view fields of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutCurveBinding extends ViewDataBinding {

  public LayoutCurveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
