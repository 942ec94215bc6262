package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds two RecyclerViews; each subclass decides which layout ids fill rvSticker and rvTitleSticker.
 */
public abstract class StickerListBinding extends ViewDataBinding {

  public final RecyclerView rvSticker;

  public final RecyclerView rvTitleSticker;

  /**
   * Both lists have the same type, so swapping them still compiles and mixes the two up. The order
   * is rvSticker, then rvTitleSticker.
   */
  public StickerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSticker, RecyclerView rvTitleSticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSticker = rvSticker;
    this.rvTitleSticker = rvTitleSticker;
  }
}
