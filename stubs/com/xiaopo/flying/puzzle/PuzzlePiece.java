// Stand-in for PuzzleView's com.xiaopo.flying.puzzle (com.flying.xiaopo:puzzle, not served here): a
// small working replacement written from this project's calls.
package com.xiaopo.flying.puzzle;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayDeque;

/**
 * One photo in one area, with the user's rotation, zoom, flips, tilt and offset.
 */
public class PuzzlePiece {

    final Area area;
    Bitmap bitmap;
    String path;
    float rotation;
    float scaleX;
    float scaleY;
    boolean flipHorizontal;
    boolean flipVertical;
    /** Tilt in degrees around the vertical (Y) and horizontal (X) axis. */
    float tiltY;
    float tiltX;
    float offsetX;
    float offsetY;
    /** Offsets added by PuzzleView.p(int), newest last, so q(int) can take them back. */
    final ArrayDeque<float[]> moves = new ArrayDeque<>();

    private final Matrix matrix = new Matrix();

    PuzzlePiece(Bitmap bitmap, String path, Area area) {
        this.area = area;
        set(bitmap, path);
    }

    /** Shows a new photo, centre-cropped again with no user changes. */
    void set(Bitmap bitmap, String path) {
        this.bitmap = bitmap;
        this.path = path;
        rotation = 0f;
        scaleX = 1f;
        scaleY = 1f;
        flipHorizontal = false;
        flipVertical = false;
        tiltY = 0f;
        tiltX = 0f;
        offsetX = 0f;
        offsetY = 0f;
        moves.clear();
    }

    /** The drawing matrix: the rotated photo centre-cropped to rect, then the user's changes. */
    Matrix matrix(RectF rect) {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        double radians = Math.toRadians(rotation);
        float cos = (float) Math.abs(Math.cos(radians));
        float sin = (float) Math.abs(Math.sin(radians));
        float fill = Math.max(rect.width() / (w * cos + h * sin), rect.height() / (w * sin + h * cos));
        matrix.reset();
        matrix.postTranslate(-w / 2f, -h / 2f);
        matrix.postScale(fill * scaleX, fill * scaleY);
        matrix.postRotate(rotation);
        matrix.postScale(flipHorizontal ? -1f : 1f, flipVertical ? -1f : 1f);
        if (tiltX != 0f || tiltY != 0f) {
            matrix.postConcat(tilt(rect.width(), rect.height()));
        }
        matrix.postTranslate(rect.centerX() + offsetX, rect.centerY() + offsetY);
        return matrix;
    }

    /** Perspective of the area turned by tiltY around the Y axis, then tiltX around the X axis. */
    private Matrix tilt(float w, float h) {
        float[] src = {-w / 2f, -h / 2f, w / 2f, -h / 2f, w / 2f, h / 2f, -w / 2f, h / 2f};
        float[] dst = new float[8];
        double ay = Math.toRadians(tiltY);
        double ax = Math.toRadians(tiltX);
        float distance = 2f * Math.max(w, h);
        for (int i = 0; i < 8; i += 2) {
            double x = src[i] * Math.cos(ay);
            double z = -src[i] * Math.sin(ay);
            double y = src[i + 1] * Math.cos(ax) - z * Math.sin(ax);
            z = src[i + 1] * Math.sin(ax) + z * Math.cos(ax);
            double scale = distance / (distance + z);
            dst[i] = (float) (x * scale);
            dst[i + 1] = (float) (y * scale);
        }
        Matrix tilt = new Matrix();
        tilt.setPolyToPoly(src, 0, dst, 0, 4);
        return tilt;
    }
}
