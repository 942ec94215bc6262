/*
 * Handles a padding colour pick. It records the choice on the fragment, builds a left-to-right
 * gradient from the choice's stops, paints that gradient behind both image views, then pushes an
 * undo entry and clears redo.
 */
package app.editimage.callbacks;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

import app.editor.panels.ColorAdapter;
import app.model.ColorItem;
import app.model.PaddingItem;

public final class GradientPickListener implements ColorAdapter.ColorClickListener {
    public final EditImageFragment fragment;

  public GradientPickListener(EditImageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onColorClick(ColorItem colorItem, int position) {

    fragment.paddingAdapter.setSelectedPosition(position);
    fragment.paddingColors = colorItem.value;

    // The colour value holds the gradient stops separated by dots
    String[] colorHexes = fragment.paddingColors.split("\\.");
    // Each dot-separated stop must be a colour string that Color.parseColor accepts, or the call
    // throws; "#000000.#FFFFFF" gives a two-colour array.
    int[] colorsArray = new int[colorHexes.length];
    for (int i = 0; i < colorHexes.length; i++) {
        colorsArray[i] = Color.parseColor(colorHexes[i]);
    }

    GradientDrawable gradientDrawable = 
        new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorsArray);

    
    fragment.binding.gpuImageView.setBackground(gradientDrawable);
    fragment.binding.imImage.setBackground(gradientDrawable);

    // The stack is empty only on the first pick, so a base entry with padding 0 goes in before the
    // real entry and the stack then holds two items.
    if (fragment.paddingUndoStack.size() == 0) {
        fragment.paddingUndoStack.add(
                new PaddingItem(fragment.paddingColors, 0));
    }

	fragment.paddingUndoStack.add(
        new PaddingItem(fragment.paddingColors, fragment.paddingValue));
    // A new pick drops any redo history, and the buttons are refreshed for the padding tool only
    // after both stacks have changed.
    fragment.paddingRedoStack.clear();
    fragment.updateUndoRedoButtons(fragment.getString(R.string.padding));
  }
}
