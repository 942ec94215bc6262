/*
 * Keeps the toolbar views that a subclass maps from its layout in public final fields, each
 * assigned exactly once in the constructor, so callers reach them without lookups by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the toolbar: close, undo, redo and save buttons, each a layout around its icon,
 * and the title.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

  public final ImageView ivClose;

  public final ImageView ivRedo;

  public final ImageView ivSave;

  public final ImageView ivUndo;

  public final LinearLayout lnClose;

  public final LinearLayout lnRedo;

  public final LinearLayout lnSave;

  public final LinearLayout lnUndo;

  public final TextView tvTitle;

  /**
   * The parameters come in type groups, images then layouts then the title, and each group runs
   * close, redo, save, undo; a subclass must pass its views in that order, because views of the
   * same type would swap silently.
   */
  public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivRedo, ImageView ivSave, ImageView ivUndo,
      LinearLayout lnClose, LinearLayout lnRedo, LinearLayout lnSave, LinearLayout lnUndo,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivRedo = ivRedo;
    this.ivSave = ivSave;
    this.ivUndo = ivUndo;
    this.lnClose = lnClose;
    this.lnRedo = lnRedo;
    this.lnSave = lnSave;
    this.lnUndo = lnUndo;
    this.tvTitle = tvTitle;
  }
}
