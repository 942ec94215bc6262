/*
 * A subclass passes both lists in, the option list before the title list, and each becomes a final
 * field once the ViewDataBinding constructor has run.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the overlay panel's lists: the overlays and their categories.
 */
public abstract class OptionListBinding extends ViewDataBinding {

  public final RecyclerView optionList;
  public final RecyclerView titleList;

  public OptionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView optionList, RecyclerView titleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionList = optionList;
    this.titleList = titleList;
  }
}
