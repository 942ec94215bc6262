/*
 * Exposes a size panel's seek bar, its size label and two image views as final fields, each set
 * once from what a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SeekBarPanelBinding extends ViewDataBinding {

  public final ImageView imNotShowTime;

  public final ImageView imShowTime;

  public final SeekBar seekBar;

  public final TextView sizeText;

  /**
   * Of eight views passed in, only imNotShowTime, imShowTime, seekBar and sizeText are kept; seekBar
   * is filled from seekBarSize.
   */
  public SeekBarPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imNotShowTime, ImageView imShowTime, RelativeLayout rlButton, RelativeLayout rlSeek,
      SeekBar seekBarSize, TextView tvNotShowTime, TextView tvShowTime, TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imNotShowTime = imNotShowTime;
    this.imShowTime = imShowTime;
    // The field seekBar takes the parameter seekBarSize, and sizeText keeps the last argument, so
    // a subclass must pass views in exactly this order.
    this.seekBar = seekBarSize;
    this.sizeText = sizeText;
  }
}
