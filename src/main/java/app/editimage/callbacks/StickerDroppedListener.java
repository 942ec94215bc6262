/*
 * Reacts to the sticker view's a callback, which carries the affected drawable. The fragment keeps
 * that drawable as textStickerHolder, and for text stickers an event is posted on the default
 * EventBus.
 */
package app.editimage.callbacks;

import app.badge.drawable.TransformDrawable;
import app.event.StickerActionEvent;

import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;
import com.xiaopo.flying.sticker.StickerView;

import org.greenrobot.eventbus.EventBus;

public final class StickerDroppedListener implements StickerView.f_2 {
    public final EditImageFragment fragment;

    public StickerDroppedListener(EditImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(TransformDrawable drawable) {
        // Every dropped sticker is held, but only text stickers send a StickerActionEvent with code 0.
        fragment.textStickerHolder = drawable;
        if (fragment.isTextSticker(drawable)) {
            EventBus.getDefault().post(new StickerActionEvent(0, drawable));
        }
    }
}
