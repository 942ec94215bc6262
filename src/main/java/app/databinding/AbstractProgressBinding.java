package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Base for an adjust item: an icon and a value label over a circular progress bar.
 */
public abstract class AbstractProgressBinding extends ViewDataBinding {

  public final ImageView iconView;

  public final CircularProgressBar progressBar;

  public final TextView dataLabel;

  /**
   * Views are stored as passed and never checked for null. The three parameters have distinct
   * types, so a misplaced argument fails to compile.
   */
  public AbstractProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, CircularProgressBar progressBar, TextView dataLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.progressBar = progressBar;
    this.dataLabel = dataLabel;
  }
}
