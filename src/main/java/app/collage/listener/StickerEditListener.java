/*
 * Opens text editing for the current sticker. When isTextSticker accepts fragment.textSticker, it
 * posts StickerActionEvent code 3 and shows the keyboard and add-text row. It also copies the
 * sticker's text into the edit field and sets isEditingText. If the text fragment is not shown, it
 * also switches the screen to the Text panel, much as the Text tool in ToolSelectListener does,
 * but without changing editMode.
 */
package app.collage.listener;

import android.view.View;
import app.badge.drawable.DrawableWrapper;
import app.badge.drawable.GradientTextDrawable;
import app.event.StickerActionEvent;
import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;
import com.xiaopo.flying.sticker.StickerView;
import com.common.core.AppUtils;
import org.greenrobot.eventbus.EventBus;

public final class StickerEditListener implements StickerView.c_2 {

    public final CollageFragment fragment;

    public StickerEditListener(CollageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        if (fragment.isTextSticker(fragment.textSticker)) {
            EventBus.getDefault().post(new StickerActionEvent(3, null));
            AppUtils.showKeyboard(fragment.requireActivity());
            fragment.binding.layoutAddText.setVisibility(View.VISIBLE);
            // Assumes textSticker wraps a GradientTextDrawable; any other drawable here throws
            // ClassCastException.
            fragment.binding.addTextEdit.setText(((GradientTextDrawable) ((DrawableWrapper) fragment.textSticker).drawable).text);
            fragment.isEditingText = true;
            // The panel swap runs only while fragmentText is not VISIBLE; otherwise only the
            // edit row is shown.
            if (fragment.binding.fragmentText.getVisibility() != View.VISIBLE) {
                fragment.setToolbarTitle(fragment.getString(R.string.text), false);
                fragment.showOnlyPanel(fragment.binding.layoutText.getRoot());
                if (!fragment.editMode.isEmpty()) {
                    // Scaled back only when some tool was open, as in ToolSelectListener's Text
                    // case.
                    fragment.animateScale(fragment.binding.containerView, true);
                }
                fragment.binding.rvItemEdit.setVisibility(View.INVISIBLE);
                fragment.binding.addTextEdit.requestFocus();
                AppUtils.showKeyboard(fragment.requireActivity());
                fragment.binding.layoutAddText.setVisibility(View.VISIBLE);
                fragment.binding.toolbar.ivSave.setImageResource(R.drawable.ic_tick_toolbar);
            }
        }
    }
}
