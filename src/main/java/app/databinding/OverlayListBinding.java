package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the overlay panel binding; its lists are declared in OptionListBinding, the type
 * EditImageBinding keeps it as.
 */
public abstract class OverlayListBinding extends OptionListBinding {

  /**
   * Forwards both lists unchanged and in the same order.
   */
  public OverlayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView optionList, RecyclerView titleList) {
    super(_bindingComponent, _root, _localFieldCount, optionList, titleList);
  }
}
