/*
 * Exposes its layout's title text view as titleText, taken from the constructor's tvTitle
 * argument.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

  public final TextView titleText;

  public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = tvTitle;
  }
}
