/*
 * Gives code a direct field for its layout's filter RecyclerView, assigned once by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FilterListBinding extends ViewDataBinding {

  public final RecyclerView filterList;

  public FilterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView filterList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterList = filterList;
  }
}
