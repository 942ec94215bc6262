/*
 * Base for matrix-transformed drawables: subclasses supply the size and the drawing. getCenter
 * halves the size with integer division, so a width of 5 gives x 2.
 */
package app.badge.drawable;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

public abstract class TransformDrawable {

    public boolean invalidated;
    public Matrix matrix;

    public PointF getCenter() {
        return new PointF(getWidth() / 2, getHeight() / 2);
    }

    public abstract int getHeight();

    public abstract int getWidth();

    public abstract void draw(Canvas canvas);

    public void release() {
    }
}
