/*
 * Declares the text alignment panel's seven views as public final fields that a subclass supplies
 * once, passing the first three constructor arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the text alignment panel: three alignment buttons and two seek bars with
 * their value labels.
 */
public abstract class AlignmentBinding extends ViewDataBinding {

  public final ImageView imAlignmentCenter;

  public final ImageView imAlignmentLeft;

  public final ImageView imAlignmentRight;

  public final SeekBar outlineSeekBar;

  public final SeekBar shadowSeekBar;

  public final TextView outlineSeekText;

  public final TextView shadowSeekText;

  /**
   * The arguments come in same-typed groups: three ImageViews, two SeekBars and two TextViews.
   * Within each group only position decides the field, so callers must keep this order, with
   * outline before shadow.
   */
  public AlignmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imAlignmentCenter, ImageView imAlignmentLeft, ImageView imAlignmentRight,
      SeekBar outlineSeekBar, SeekBar shadowSeekBar, TextView outlineSeekText,
      TextView shadowSeekText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imAlignmentCenter = imAlignmentCenter;
    this.imAlignmentLeft = imAlignmentLeft;
    this.imAlignmentRight = imAlignmentRight;
    this.outlineSeekBar = outlineSeekBar;
    this.shadowSeekBar = shadowSeekBar;
    this.outlineSeekText = outlineSeekText;
    this.shadowSeekText = shadowSeekText;
  }
}
