/*
 * A DrawableWrapper carrying two public offsets that this class itself does not read.
 */
package app.badge.drawable;

import android.graphics.drawable.Drawable;

public class OffsetDrawable extends DrawableWrapper {
    public OffsetDrawable(Drawable drawable) {
        super(drawable);
    }

    public float offsetX;
    public float offsetY;
}
