package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the history panel: the list of the applied steps.
 */
public abstract class HistoryListBinding extends ViewDataBinding {

  /**
   * Final, so the RecyclerView given at construction stays fixed for this binding's life.
   */
  public final RecyclerView historyList;

  public HistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView historyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyList = historyList;
  }
}
