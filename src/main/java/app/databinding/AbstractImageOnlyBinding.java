/*
 * Stores the item's icon in one public final field, set once by the constructor after the other
 * arguments pass to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for an item with a single icon.
 */
public abstract class AbstractImageOnlyBinding extends ViewDataBinding {

  public final ImageView iconView;

  public AbstractImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }
}
