/*
 * A shared single instance whose sticker-view callback does nothing when invoked.
 */
package app.editimage.callbacks;

import com.xiaopo.flying.sticker.StickerView;

public final class NoOpStickerListener implements StickerView.e_2 {
    public static final NoOpStickerListener INSTANCE = new NoOpStickerListener();

    @Override
  public final void a() {
  }
}
