package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a font item with a single name TextView.
 */
public abstract class NameBinding extends ViewDataBinding {

  public final TextView nameText;

  /**
   * nameText is stored as given, with no null check.
   */
  public NameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }
}
