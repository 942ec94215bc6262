package app.event;

import app.badge.drawable.TransformDrawable;

/**
 * What the sticker view did (0 a text sticker picked, 1 no sticker selected, 3 edit tapped, 4
 * sticker touched) and the sticker it concerns, with no range check.
 */
public class StickerActionEvent {

    public int action;
    /**
     * The sticker object itself is held, so later changes to it show through the event.
     */
    public TransformDrawable sticker;

    public StickerActionEvent(int action, TransformDrawable sticker) {
        this.action = action;
        this.sticker = sticker;
    }

}
