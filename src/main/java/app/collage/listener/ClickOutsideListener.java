/*
 * Callback that ends the current sticker choice: a() posts StickerActionEvent code 1 with no
 * sticker, forgets the fragment's textSticker, then calls i() on the sticker view.
 */
package app.collage.listener;

import app.event.StickerActionEvent;
import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;
import com.xiaopo.flying.sticker.StickerView;
import java.util.Objects;
import org.greenrobot.eventbus.EventBus;

public final class ClickOutsideListener implements StickerView.d_2 {

    public final CollageFragment fragment;

    public ClickOutsideListener(CollageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        Objects.requireNonNull(fragment);
        EventBus.getDefault().post(new StickerActionEvent(1, null));
        // With textSticker null, StickerDownListener's a() does nothing until a sticker is clicked
        // again.
        fragment.textSticker = null;
        fragment.binding.stickerView.i();
    }
}
