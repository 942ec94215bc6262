/*
 * Holds the picker screen's views as public final fields, set once by the constructor from views a
 * subclass maps out of the inflated layout. The toolbar is held as its own nested binding rather
 * than as a view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the image picker: the included toolbar, the image grid, the progress bar and
 * the panel of selected images with its count, clear and next buttons.
 */
public abstract class PickerBinding extends ViewDataBinding {

  public final ImageView clearButton;

  /**
   * The included toolbar's binding; the subclass registers it as contained, so its rebinds are
   * driven from the picker.
   */
  public final LayoutToolbarBinding layoutToolbar;

  public final ProgressBar progressBar;

  public final RelativeLayout selectedLayout;

  public final RecyclerView recyclerView;

  public final RecyclerView selectedRecyclerView;

  public final TextView countLabel;

  public final TextView nextLabel;

  public PickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearButton, LayoutToolbarBinding layoutToolbar, ProgressBar progressBar,
      RelativeLayout selectedLayout, RecyclerView recyclerView, RecyclerView selectedRecyclerView,
      TextView countLabel, TextView nextLabel) {
    // _localFieldCount is passed straight to ViewDataBinding; PickerBindingImpl passes 1, for the
    // toolbar include.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.layoutToolbar = layoutToolbar;
    this.progressBar = progressBar;
    this.selectedLayout = selectedLayout;
    this.recyclerView = recyclerView;
    this.selectedRecyclerView = selectedRecyclerView;
    this.countLabel = countLabel;
    this.nextLabel = nextLabel;
  }
}
