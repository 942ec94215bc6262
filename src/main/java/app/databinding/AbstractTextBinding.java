package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a text item with a single TextView.
 */
public abstract class AbstractTextBinding extends ViewDataBinding {

  public final TextView textView;

  /**
   * The TextView is stored as passed, with no null check.
   */
  public AbstractTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
