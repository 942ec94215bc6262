/*
 * Exposes twenty-six views of one channel's curve panel as public final fields, set once by the
 * constructor. Each of the five percent stops has a seek bar, a label, a background, a column and
 * a gradient view, and there is one header. Every field is named by its stop, so code can pair,
 * for example, seekBar50 with percent50Label and column50 by suffix.
 */
package app.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for one channel's curve: five vertical seek bars at 0/25/50/75/100 percent, each
 * over its column, background and gradient, with a percent label below it.
 */
public abstract class AbstractRgbPercentBinding extends ViewDataBinding {

  public final SeekBar seekBar0;

  public final SeekBar seekBar25;

  public final SeekBar seekBar50;

  public final SeekBar seekBar75;

  public final SeekBar seekBar100;

  public final TextView percent0Label;

  public final TextView percent25Label;

  public final TextView percent50Label;

  public final TextView percent75Label;

  public final TextView percent100Label;

  /**
   * Background, column and gradient fields are all plain View, so nothing in their type tells them
   * apart.
   */
  public final View backgroundPercent0;

  public final View backgroundPercent25;

  public final View backgroundPercent50;

  public final View backgroundPercent75;

  public final View backgroundPercent100;

  public final View column0;

  public final View column25;

  public final View column50;

  public final View column75;

  public final View column100;

  public final View gradientPercent0;

  public final View gradientPercent25;

  public final View gradientPercent50;

  public final View gradientPercent75;

  public final View gradientPercent100;

  /**
   * The header is the only view not tied to a percent stop.
   */
  public final View header;

  /**
   * Sixteen of the twenty-six arguments share the type View, so a call that passes column25 where
   * backgroundPercent25 belongs still compiles and binds the wrong view; callers must keep this
   * parameter order exactly.
   */
  public AbstractRgbPercentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekBar0, SeekBar seekBar25, SeekBar seekBar50, SeekBar seekBar75,
      SeekBar seekBar100, TextView percent0Label, TextView percent25Label, TextView percent50Label,
      TextView percent75Label, TextView percent100Label, View backgroundPercent0,
      View backgroundPercent25, View backgroundPercent50, View backgroundPercent75,
      View backgroundPercent100, View column0, View column25, View column50, View column75,
      View column100, View gradientPercent0, View gradientPercent25, View gradientPercent50,
      View gradientPercent75, View gradientPercent100, View header) {
    // Only the component, root and local field count go to ViewDataBinding; every view is then
    // stored in its own field.
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar0 = seekBar0;
    this.seekBar25 = seekBar25;
    this.seekBar50 = seekBar50;
    this.seekBar75 = seekBar75;
    this.seekBar100 = seekBar100;
    this.percent0Label = percent0Label;
    this.percent25Label = percent25Label;
    this.percent50Label = percent50Label;
    this.percent75Label = percent75Label;
    this.percent100Label = percent100Label;
    this.backgroundPercent0 = backgroundPercent0;
    this.backgroundPercent25 = backgroundPercent25;
    this.backgroundPercent50 = backgroundPercent50;
    this.backgroundPercent75 = backgroundPercent75;
    this.backgroundPercent100 = backgroundPercent100;
    this.column0 = column0;
    this.column25 = column25;
    this.column50 = column50;
    this.column75 = column75;
    this.column100 = column100;
    this.gradientPercent0 = gradientPercent0;
    this.gradientPercent25 = gradientPercent25;
    this.gradientPercent50 = gradientPercent50;
    this.gradientPercent75 = gradientPercent75;
    this.gradientPercent100 = gradientPercent100;
    this.header = header;
  }
}
