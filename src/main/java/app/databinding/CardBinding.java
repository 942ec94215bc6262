package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

  public final CardView cardView;

  public final RelativeLayout contentLayout;

  public final TextView primaryText;

  public final TextView secondaryText;

  /**
   * content is stored as contentLayout; parameter order differs from field order, so match
   * arguments by name.
   */
  public CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView primaryText, TextView secondaryText, RelativeLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.contentLayout = content;
  }
}
