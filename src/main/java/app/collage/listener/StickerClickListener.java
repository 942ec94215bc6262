/*
 * Callback taking the clicked sticker. It always stores it as the fragment's textSticker, then
 * posts StickerActionEvent code 0 with it only when isTextSticker accepts it.
 */
package app.collage.listener;

import app.badge.drawable.TransformDrawable;
import app.event.StickerActionEvent;
import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;
import com.xiaopo.flying.sticker.StickerView;
import org.greenrobot.eventbus.EventBus;

public final class StickerClickListener implements StickerView.f_2 {

    public final CollageFragment fragment;

    public StickerClickListener(CollageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(TransformDrawable sticker) {
        // Stored even for non-text stickers, so StickerDownListener acts on whatever was clicked
        // last.
        fragment.textSticker = sticker;
        if (fragment.isTextSticker(sticker)) {
            EventBus.getDefault().post(new StickerActionEvent(0, sticker));
        }
    }
}
