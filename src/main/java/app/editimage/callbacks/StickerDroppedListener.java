package app.editimage.callbacks;

import app.model2.LayoutConfig;

import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;
import com.xiaopo.flying.sticker.StickerView;

import m.a.a.EventBus;

public final class StickerDroppedListener implements StickerView.f_2 {
    public final EditImageFragment fragment;

    public StickerDroppedListener(EditImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(e.q.a.b.d_2 drawable) {
        // Every dropped sticker is held, but only text stickers send a LayoutConfig with code 0.
        fragment.textStickerHolder = drawable;
        if (fragment.isTextSticker(drawable)) {
            EventBus.b().g(new LayoutConfig(0, drawable));
        }
    }
}
