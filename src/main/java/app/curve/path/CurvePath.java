package app.curve.path;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * Plain holder whose public fields are mutable; the constructor stores the given references as
 * they are.
 */
public class CurvePath {

    public Path path;
    public int index;
    public Paint paint;
    public String label;
    public int length;

    public CurvePath(Path path, int index, Paint paint, String label, int length) {
        this.path = path;
        this.index = index;
        this.paint = paint;
        this.label = label;
        this.length = length;
    }
}
