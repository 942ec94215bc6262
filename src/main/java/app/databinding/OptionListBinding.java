package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the single RecyclerView of the overlay panel.
 */
public abstract class OptionListBinding extends ViewDataBinding {

  public final RecyclerView optionList;

  public OptionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView optionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionList = optionList;
  }
}
