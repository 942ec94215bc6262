/*
 * A subclass supplies the border SeekBar and its label once; the constructor forwards the
 * component, root and local field count to ViewDataBinding and keeps both views final.
 */
package app.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding the border SeekBar and its value label.
 */
public abstract class BorderBinding extends ViewDataBinding {

  public final SeekBar seekBar;

  public final TextView tvValue;

  public BorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekBar, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.tvValue = tvValue;
  }
}
