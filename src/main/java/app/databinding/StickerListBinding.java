package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds two RecyclerViews; each subclass decides which layout ids fill firstList and secondList.
 */
public abstract class StickerListBinding extends ViewDataBinding {

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public StickerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView firstList, RecyclerView secondList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstList = firstList;
    this.secondList = secondList;
  }
}
