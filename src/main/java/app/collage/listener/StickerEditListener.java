package app.collage.listener;

import app.databinding.CollageLayoutBinding;
import app.model2.LayoutConfig;
import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;
import com.xiaopo.flying.sticker.StickerView;
import e.i.a.Dimens;

public final class StickerEditListener implements StickerView.c_2 {

    public final CollageFragment fragment;

    public StickerEditListener(CollageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        CollageFragment fragment = this.fragment;
        if (fragment.isLoadedImage(fragment.textSticker)) {
            m.a.a.c_2.b().g(new LayoutConfig(3, null));
            Dimens.Y(fragment.w0());
            ((CollageLayoutBinding) fragment.binding).lnEdit.setVisibility(0);
            ((CollageLayoutBinding) fragment.binding).addTextEdit.setText(((e.q.a.b.b) ((e.q.a.b.c_2) fragment.textSticker).c).l);
            fragment.isEditingText = true;
            // The panel swap runs only while fragmentText is not VISIBLE (0); otherwise only the
            // edit row is shown.
            if (((CollageLayoutBinding) fragment.binding).fragmentText.getVisibility() != 0) {
                fragment.setToolbarTitle(fragment.I(R.string.text), false);
                fragment.showOnlyPanel(((CollageLayoutBinding) fragment.binding).layoutText.root);
                // editMode is emptied whenever a tool closes, so containerView is scaled back only
                // when another tool was still open.
                if (!fragment.editMode.isEmpty()) {
                    fragment.animateScale(((CollageLayoutBinding) fragment.binding).containerView, true);
                }
                ((CollageLayoutBinding) fragment.binding).rvItemEdit.setVisibility(4);
                ((CollageLayoutBinding) fragment.binding).addTextEdit.requestFocus();
                Dimens.Y(fragment.w0());
                ((CollageLayoutBinding) fragment.binding).lnEdit.setVisibility(0);
                ((CollageLayoutBinding) fragment.binding).layoutToolbar.toolbarIcon.setImageResource(R.drawable.ic_tick_toolbar);
            }
        }
    }
}
