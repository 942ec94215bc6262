package app.collage.listener;

import app.badge.drawable.DrawableWrapper;
import app.badge.drawable.GradientTextDrawable;
import app.databinding.CollageLayoutBinding;
import app.event.StickerActionEvent;
import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;
import com.xiaopo.flying.sticker.StickerView;
import com.common.core.Dimens;
import org.greenrobot.eventbus.EventBus;

public final class StickerEditListener implements StickerView.c_2 {

    public final CollageFragment fragment;

    public StickerEditListener(CollageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        CollageFragment fragment = this.fragment;
        if (fragment.isLoadedImage(fragment.textSticker)) {
            EventBus.getDefault().post(new StickerActionEvent(3, null));
            Dimens.showKeyboard(fragment.requireActivity());
            ((CollageLayoutBinding) fragment.binding).lnEdit.setVisibility(0);
            ((CollageLayoutBinding) fragment.binding).addTextEdit.setText(((GradientTextDrawable) ((DrawableWrapper) fragment.textSticker).drawable).text);
            fragment.isEditingText = true;
            // The panel swap runs only while fragmentText is not VISIBLE (0); otherwise only the
            // edit row is shown.
            if (((CollageLayoutBinding) fragment.binding).fragmentText.getVisibility() != 0) {
                fragment.setToolbarTitle(fragment.getString(R.string.text), false);
                fragment.showOnlyPanel(((CollageLayoutBinding) fragment.binding).layoutText.getRoot());
                // editMode is emptied whenever a tool closes, so containerView is scaled back only
                // when another tool was still open.
                if (!fragment.editMode.isEmpty()) {
                    fragment.animateScale(((CollageLayoutBinding) fragment.binding).containerView, true);
                }
                ((CollageLayoutBinding) fragment.binding).rvItemEdit.setVisibility(4);
                ((CollageLayoutBinding) fragment.binding).addTextEdit.requestFocus();
                Dimens.showKeyboard(fragment.requireActivity());
                ((CollageLayoutBinding) fragment.binding).lnEdit.setVisibility(0);
                ((CollageLayoutBinding) fragment.binding).toolbar.ivSave.setImageResource(R.drawable.ic_tick_toolbar);
            }
        }
    }
}
