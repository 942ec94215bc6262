package app.editimage.callbacks;

import android.view.View;

import app.model2.LayoutConfig;
import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Opens the text input for the sticker in textStickerHolder and fills it with that sticker's
 * current text.
 */
public final class StickerTextEditListener implements StickerView.c_2 {
   public final EditImageFragment editFragment;

   @Override
   public final void a() {
      EditImageFragment ef = this.editFragment;
      // Nothing happens unless isLoadedImage accepts textStickerHolder.
      if (ef.isLoadedImage(ef.textStickerHolder)) {
         m.a.a.c_2.b().g(new LayoutConfig(3, (Integer)null));
         e.i.a.a.Y(editFragment.w0());
         editFragment.binding.layoutFour.setVisibility(View.VISIBLE);
         editFragment.binding.editText.setText(((e.q.a.b.b) ((e.q.a.b.c_2) editFragment.textStickerHolder).c).l);
         editFragment.isEditingText = true;
         // If layoutThree is already visible, only the input and keyboard are shown. Otherwise the
         // text screen is set up as when choosing Text from the toolbar, with a tick icon.
         if (editFragment.binding.layoutThree.getVisibility() != View.VISIBLE) {
            editFragment.setToolbarTitle(editFragment.I(R.string.text), false);
            editFragment.showPanel(editFragment.binding.changeImageBinding.c);

            if (!editFragment.currentToolName.isEmpty()) {
               editFragment.animateScale(editFragment.binding.layoutOne, true);
            }

            editFragment.binding.rvList.setVisibility(View.INVISIBLE);
            editFragment.binding.editText.requestFocus();
            e.i.a.a.Y(editFragment.w0());
            editFragment.binding.layoutFour.setVisibility(View.VISIBLE);
            editFragment.binding.toolbarBinding.ivAction.setImageResource(R.drawable.ic_tick_toolbar);
         }
      }

   }

   public StickerTextEditListener(EditImageFragment editFragment) {
      this.editFragment = editFragment;
   }
}
