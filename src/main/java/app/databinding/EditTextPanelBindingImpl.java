/*
 * Builds the edit-text panel binding from an inflated view tree. mapBindings fills a nine-slot
 * array from the include table and the id table, and the constructor casts those slots into the
 * base class fields. The three included bindings follow this binding: invalidateAll,
 * executeBindings and hasPendingBindings each pass the call on to alignment, font and color.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneno.lightbox.darkrooms.R;

public class EditTextPanelBindingImpl extends EditTextPanelBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots, 0 to 8. The view in slot 1 hosts three included layouts whose bindings go to
    // slots 2, 3 and 4 in the listed order, so alignment is 2, font is 3 and color is 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, new String[] {"layout_alignment_text", "layout_font_text", "layout_color_text"},
        new int[] {2, 3, 4},
        new int[] {R.layout.layout_alignment_text, R.layout.layout_font_text, R.layout.layout_color_text});
    // Views found by id take the remaining slots 5 to 8. Every index here and in sIncludes must
    // stay below the count of 9 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_edit_text, 5);
    sViewsWithIds.put(R.id.header, 6);
    sViewsWithIds.put(R.id.rv_toolbar_text, 7);
    sViewsWithIds.put(R.id.v_line, 8);
  }

  public long mDirtyFlags = -1L;

  // views
  public final RelativeLayout mboundView0;

  public EditTextPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private EditTextPanelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the base constructor's parameter order, not slot order: 6 is header, 2
    // alignment, 4 color, 5 layoutEditText, 3 font, 1 optionsLayout, 7 toolbar list and 8 divider.
    super(bindingComponent, root, 3
        , (RelativeLayout) bindings[6]
        , (app.databinding.AlignmentBinding) bindings[2]
        , (app.databinding.AbstractTextOptionsBinding) bindings[4]
        , (LinearLayout) bindings[5]
        , (app.databinding.FontListBinding) bindings[3]
        , (RelativeLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.view.View) bindings[8]
        );
    // initialize
    // make this binding the containing binding of each included layout
    if (this.alignmentText != null) {
      // Registers each included binding as contained in this one. The null checks skip any include
      // that mapBindings left empty.
      setContainedBinding(alignmentText);
    }
    if (this.colorText != null) {
      setContainedBinding(colorText);
    }
    if (this.fontText != null) {
      setContainedBinding(fontText);
    }
    optionsLayout.setTag(null);
    mboundView0 = (RelativeLayout) bindings[0];
    mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // This must follow the super call, because invalidateAll reaches into the three included
    // bindings that super has just stored.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // run the included layouts' bindings
    alignmentText.executePendingBindings();
    fontText.executePendingBindings();
    colorText.executePendingBindings();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are tested first under the lock. After that, the first included binding with
    // pending work ends the search.
    if (alignmentText.hasPendingBindings()) {
      return true;
    }
    if (fontText.hasPendingBindings()) {
      return true;
    }
    if (colorText.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks this binding as pending, because hasPendingBindings tests only for
      // nonzero.
      mDirtyFlags = 0x8L;
    }
    alignmentText.invalidateAll();
    fontText.invalidateAll();
    colorText.invalidateAll();
    requestRebind();
  }

}
