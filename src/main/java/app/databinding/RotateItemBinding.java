/*
 * Binding base for a rotate item layout whose constructor receives an image view and a text view
 * from its subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RotateItemBinding extends ViewDataBinding {

  public RotateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imRotate, TextView tvRotate) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
