/*
 * A subclass supplies the list view it found in the inflated tree, and that reference is fixed
 * once the ViewDataBinding constructor has run.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the single RecyclerView of the font panel.
 */
public abstract class FontListBinding extends ViewDataBinding {

  public final RecyclerView fontRecyclerView;

  public FontListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fontRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fontRecyclerView = fontRecyclerView;
  }
}
