/*
 * When the sticker view calls a, posts the held text sticker with code 4 on the default EventBus.
 * It then calls k or j on the sticker view, depending on the type of the wrapped drawable.
 */
package app.editimage.callbacks;

import app.badge.drawable.DrawableWrapper;
import app.badge.drawable.GradientTextDrawable;
import app.event.StickerActionEvent;

import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;
import com.xiaopo.flying.sticker.StickerView;

import org.greenrobot.eventbus.EventBus;

public final class StickerSelectionListener implements StickerView.b {
    public final EditImageFragment fragment;

    public StickerSelectionListener(EditImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        // With no held sticker, nothing happens: no event is posted and no view call is made.
        if (fragment.textStickerHolder != null) {
            EventBus.getDefault().post(new StickerActionEvent(4, fragment.textStickerHolder));
            // Which sticker view call runs depends on whether the held sticker wraps a
            // GradientTextDrawable.
            if (((DrawableWrapper) fragment.textStickerHolder).drawable instanceof GradientTextDrawable) {
                fragment.binding.stickerView.k();
            } else {
                fragment.binding.stickerView.j();
            }
        }
    }
}
