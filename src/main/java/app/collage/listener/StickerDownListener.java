package app.collage.listener;

import app.badge.drawable.DrawableWrapper;
import app.badge.drawable.GradientTextDrawable;
import app.event.StickerActionEvent;
import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;
import com.xiaopo.flying.sticker.StickerView;
import org.greenrobot.eventbus.EventBus;

public final class StickerDownListener implements StickerView.b {

    public final CollageFragment fragment;

    public StickerDownListener(CollageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Does nothing while textSticker is null. Otherwise posts StickerActionEvent code 4 with it, then
     * calls k() when its drawable is a GradientTextDrawable and j() for anything else.
     */
    @Override
    public final void a() {
        if (fragment.textSticker != null) {
            EventBus.getDefault().post(new StickerActionEvent(4, fragment.textSticker));
            if (((DrawableWrapper) fragment.textSticker).drawable instanceof GradientTextDrawable) {
                fragment.binding.stickerView.k();
            } else {
                fragment.binding.stickerView.j();
            }
        }
    }
}
