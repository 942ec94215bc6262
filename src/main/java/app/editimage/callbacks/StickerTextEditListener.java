/*
 * Opens text editing for the sticker in textStickerHolder when the sticker view calls a(). It
 * posts a StickerActionEvent, shows the keyboard and the add-text input filled with the sticker's
 * text, and marks the fragment as editing text.
 */
package app.editimage.callbacks;

import android.view.View;

import app.badge.drawable.DrawableWrapper;
import app.badge.drawable.GradientTextDrawable;
import app.event.StickerActionEvent;
import com.common.core.AppUtils;
import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;
import com.xiaopo.flying.sticker.StickerView;

import org.greenrobot.eventbus.EventBus;

public final class StickerTextEditListener implements StickerView.c_2 {
   public final EditImageFragment editFragment;

   @Override
   public final void a() {
      // Nothing happens unless isTextSticker accepts textStickerHolder.
      if (editFragment.isTextSticker(editFragment.textStickerHolder)) {
         EventBus.getDefault().post(new StickerActionEvent(3, null));
         AppUtils.showKeyboard(editFragment.requireActivity());
         editFragment.binding.layoutAddText.setVisibility(View.VISIBLE);
         // The text is read from the GradientTextDrawable inside a DrawableWrapper, so the holder
         // must have that shape for these casts to succeed.
         editFragment.binding.addTextEdit.setText(((GradientTextDrawable) ((DrawableWrapper) editFragment.textStickerHolder).drawable).text);
         editFragment.isEditingText = true;
         // If fragmentText is already visible, only the input and keyboard are shown. Otherwise the
         // text screen is set up as when choosing Text from the toolbar, with a tick icon.
         if (editFragment.binding.fragmentText.getVisibility() != View.VISIBLE) {
            editFragment.setToolbarTitle(editFragment.getString(R.string.text), false);
            editFragment.showPanel(editFragment.binding.layoutText.getRoot());

            // As in the toolbar's Text case, animateScale with true runs only when another tool
            // was already open.
            if (!editFragment.currentToolName.isEmpty()) {
               editFragment.animateScale(editFragment.binding.containerView, true);
            }

            editFragment.binding.rvItemEdit.setVisibility(View.INVISIBLE);
            editFragment.binding.addTextEdit.requestFocus();
            AppUtils.showKeyboard(editFragment.requireActivity());
            editFragment.binding.layoutAddText.setVisibility(View.VISIBLE);
            // KeyboardHeightListener swaps this tick back to the down icon if the keyboard closes
            // while fragmentText is still hidden.
            editFragment.binding.toolbarBinding.ivSave.setImageResource(R.drawable.ic_tick_toolbar);
         }
      }

   }

   public StickerTextEditListener(EditImageFragment editFragment) {
      this.editFragment = editFragment;
   }
}
