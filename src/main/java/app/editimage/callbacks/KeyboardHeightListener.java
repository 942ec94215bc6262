/*
 * Adjusts the edit screen to keyboard height reports from the edit popup. An open keyboard raises
 * the bottom panel, and a closed keyboard dismisses the add-text input if it is still showing.
 */
package app.editimage.callbacks;

import android.view.View;

import app.ui.popup.EditPopup;
import com.common.core.AppUtils;
import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

public final class KeyboardHeightListener implements EditPopup.HeightListener {
   public final EditImageFragment editFragment;

   @Override
   public final void onHeightChanged(int keyboardHeight) {
      if (keyboardHeight > 0) {
         // The panel height is toPx(50) plus the keyboard height. For example, if toPx yields 150
         // and the keyboard is 300 px, the height is 450.
         editFragment.setBottomPanelHeight(true, AppUtils.toPx(50, editFragment.requireActivity().getResources()) + keyboardHeight);
      }

      // Keyboard closed while the text input was shown
      if (keyboardHeight <= 0 && this.editFragment.binding.layoutAddText.getVisibility() == View.VISIBLE) {
         // The main edit title and down icon come back only if fragmentText is not visible.
         if (this.editFragment.binding.fragmentText.getVisibility() != View.VISIBLE) {
            this.editFragment.setToolbarTitle(this.editFragment.getString(R.string.edit_image), true);
            this.editFragment.binding.toolbarBinding.ivSave.setImageResource(R.drawable.ic_down);
         }

         this.editFragment.binding.layoutAddText.setVisibility(View.GONE);
         this.editFragment.binding.addTextEdit.getText().clear();
         this.editFragment.binding.rvItemEdit.setVisibility(View.VISIBLE);
         // Deselecting the tool and emptying currentToolName leaves no tool open, so the next
         // toolbar tap opens a tool instead of toggling one closed.
         this.editFragment.toolbarAdapter.setSelectedPosition(-1);
         this.editFragment.currentToolName = "";
         this.editFragment.setBottomPanelHeight(false, 0);
      }
   }

   public KeyboardHeightListener(EditImageFragment editFragment) {
      this.editFragment = editFragment;
   }
}
