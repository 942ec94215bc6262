/*
 * Groups four CurveSegment values, one each for the master, red, green and blue curves, so a full
 * tone-curve state travels as one object.
 */
package app.model;

public class CurveSet {
    public CurveSegment master;
    public CurveSegment red;
    public CurveSegment green;
    public CurveSegment blue;

    public CurveSet(CurveSegment master, CurveSegment red, CurveSegment green, CurveSegment blue) {
        this.master = master;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
