package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a filter item: the preview image, the None label and the selection stroke.
 */
public abstract class ImageTextBinding extends ViewDataBinding {

  public final ImageView imageView;

  public final TextView noneLabel;

  public final View strokeView;

  /**
   * Views arrive in the order image, label, stroke; ImageTextBindingImpl fills them from slots 1,
   * 2 and 3.
   */
  public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView noneLabel, View strokeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.noneLabel = noneLabel;
    this.strokeView = strokeView;
  }
}
