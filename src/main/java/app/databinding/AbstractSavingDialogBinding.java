package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the saving dialog; only the root is bound.
 */
public abstract class AbstractSavingDialogBinding extends ViewDataBinding {

  /**
   * Only the root is handled here; _localFieldCount is forwarded unchanged and no child views are
   * stored.
   */
  public AbstractSavingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
