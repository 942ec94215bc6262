/*
 * On the sticker view's a callback, posts a StickerActionEvent with code 1 and no drawable. It
 * then drops the held text sticker and calls i on the sticker view.
 */
package app.editimage.callbacks;

import app.event.StickerActionEvent;

import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;
import com.xiaopo.flying.sticker.StickerView;

import org.greenrobot.eventbus.EventBus;

public final class StickerRemovedListener implements StickerView.d_2 {
    public final EditImageFragment fragment;

    public StickerRemovedListener(EditImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        // The event is posted before textStickerHolder is cleared.
        EventBus.getDefault().post(new StickerActionEvent(1, null));
        fragment.textStickerHolder = null;
        fragment.binding.stickerView.i();
    }
}
