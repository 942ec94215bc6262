/*
 * Exposes its layout's crop-ratio RecyclerView as list, set once by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RatioCropBinding extends ViewDataBinding {

  public final RecyclerView list;

  public RatioCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }
}
