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

  public final ImageView imageView;

  public final LayoutToolbarBinding layoutToolbar;

  public final ProgressBar progressBar;

  public final RelativeLayout layout;

  public final RecyclerView recyclerView;

  public final RecyclerView selectedRecyclerView;

  public final TextView countLabel;

  public final TextView nextLabel;

  public PickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LayoutToolbarBinding layoutToolbar, ProgressBar progressBar,
      RelativeLayout layout, RecyclerView recyclerView, RecyclerView selectedRecyclerView,
      TextView countLabel, TextView nextLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layoutToolbar = layoutToolbar;
    this.progressBar = progressBar;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.selectedRecyclerView = selectedRecyclerView;
    this.countLabel = countLabel;
    this.nextLabel = nextLabel;
  }
}
