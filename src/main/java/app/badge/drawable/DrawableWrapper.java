/*
 * Adapts an Android Drawable to TransformDrawable: its size is the drawable's intrinsic size, and
 * draw paints it through the inherited matrix.
 */
package app.badge.drawable;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableWrapper extends TransformDrawable {

    public Drawable drawable;
    public Rect bounds;

    public DrawableWrapper(Drawable drawable) {

        this.drawable = drawable;
        this.matrix = new Matrix();
        // The bounds are fixed here from the intrinsic size, so later size changes in the drawable
        // do not resize them.
        this.bounds = new Rect(0, 0, getWidth(), getHeight());

    }


    @Override
    public int getHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    @Override
    public int getWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    @Override
    public void draw(Canvas canvas) {

        canvas.save();
        // save and restore keep the concatenated matrix from affecting anything drawn on the
        // canvas afterwards.
        canvas.concat(this.matrix);

        // Draw the drawable
        drawable.setBounds(this.bounds);
        drawable.draw(canvas);

        canvas.restore();
    }

    @Override
    public void release() {
        if (this.drawable != null) {
            this.drawable = null;
        }
    }

}
