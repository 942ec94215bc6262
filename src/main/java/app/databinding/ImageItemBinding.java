/*
 * Gives direct access to the image view of a single image item layout, stored from the
 * constructor's image argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding extends ViewDataBinding {

  public final ImageView imageView;

  public ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = image;
  }
}
