/*
 * Holds the sticker fragment for the grid adapter's listener interface and declares no overrides
 * of its own.
 */
package app.ui.sticker;

import app.editor.panels.StickerAdapter;

public final class StickerGridCallback implements StickerAdapter.StickerListener {
    public final StickerFragment fragment;

    public StickerGridCallback(StickerFragment fragment) {
        this.fragment = fragment;
    }  
}
