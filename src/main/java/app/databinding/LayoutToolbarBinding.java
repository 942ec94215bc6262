package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base of the toolbar binding as the screens that include layout_toolbar keep it; the
 * views are declared in ToolbarBinding.
 */
public abstract class LayoutToolbarBinding extends ToolbarBinding {

  /**
   * Arguments are positional and go to ToolbarBinding unchanged: images, then layouts, each as
   * close, redo, save, undo, with the title last.
   */
  public LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivRedo, ImageView ivSave, ImageView ivUndo,
      LinearLayout lnClose, LinearLayout lnRedo, LinearLayout lnSave, LinearLayout lnUndo,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount, ivClose, ivRedo, ivSave, ivUndo, lnClose,
        lnRedo, lnSave, lnUndo, tvTitle);
  }
}
