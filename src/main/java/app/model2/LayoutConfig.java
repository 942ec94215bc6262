package app.model2;

import app.badge.drawable.TransformDrawable;

/**
 * Mutable holder for a layout index and the sticker it concerns, with no range check.
 */
public class LayoutConfig {

    public int layoutIndex;
    public TransformDrawable sticker;

    public LayoutConfig(int layoutIndex, TransformDrawable sticker) {
        this.layoutIndex = layoutIndex;
        this.sticker = sticker;
    }

}
