/*
 * Shared stateless StickerView.e_2 callback whose a() does nothing; callers use the single
 * instance.
 */
package app.collage.listener;

import com.xiaopo.flying.sticker.StickerView;

public final class DoubleClickListener implements StickerView.e_2 {

    public static final DoubleClickListener instance = new DoubleClickListener();

    @Override
    public final void a() {
    }
}
