/*
 * Gives code direct fields for a confirm dialog's card, content area and yes and no text views, so
 * it can reach them without looking each one up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractConfirmDialogBinding extends ViewDataBinding {

  public final CardView cardView;

  public final RelativeLayout contentLayout;

  public final TextView tvNo;

  public final TextView tvYes;

  /**
   * Argument order must match what a subclass passes: the RelativeLayout comes last as content and
   * is stored as contentLayout.
   */
  public AbstractConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView tvNo, TextView tvYes, RelativeLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
    this.contentLayout = content;
  }
}
