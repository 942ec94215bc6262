/*
 * Exposes an edit-text panel's options area, toolbar list and divider, plus three nested bindings
 * for alignment, font and color, as final fields. All of them are set once by a subclass through
 * the constructor. That subclass's argument order therefore decides which view or nested binding
 * lands in which field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EditTextPanelBinding extends ViewDataBinding {

  public final RelativeLayout optionsLayout;

  public final AlignmentBinding alignmentText;

  public final AbstractTextOptionsBinding colorText;

  public final RecyclerView toolbarList;

  public final View divider;

  public final FontListBinding fontText;

  /**
   * alignmentText, colorText and fontText are bindings of included layouts, not plain views.
   * Callers reach the views inside them through those bindings.
   */
  public EditTextPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout header, AlignmentBinding alignmentText, AbstractTextOptionsBinding colorText,
      LinearLayout layoutEditText, FontListBinding fontText, RelativeLayout optionsLayout,
      RecyclerView toolbarList, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alignmentText = alignmentText;
    this.colorText = colorText;
    this.fontText = fontText;
    this.optionsLayout = optionsLayout;
    this.toolbarList = toolbarList;
    this.divider = divider;
  }
}
