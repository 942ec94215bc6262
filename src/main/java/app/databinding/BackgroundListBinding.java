/*
 * A subclass supplies the list view once through the constructor, which forwards the first three
 * arguments to ViewDataBinding and keeps the RecyclerView final.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the single RecyclerView of the background panel.
 */
public abstract class BackgroundListBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public BackgroundListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
