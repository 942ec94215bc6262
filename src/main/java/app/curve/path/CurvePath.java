package app.curve.path;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * One finished stroke of the brush layer: its path, type (1 paints, 2 erases), paint, colour
 * string and stroke width. The constructor stores the given references as they are.
 */
public class CurvePath {

    public Path path;
    public int type;
    public Paint paint;
    public String color;
    public int size;

    public CurvePath(Path path, int type, Paint paint, String color, int size) {
        this.path = path;
        this.type = type;
        this.paint = paint;
        this.color = color;
        this.size = size;
    }
}
