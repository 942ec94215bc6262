/*
 * Stores two integer points, (x1, y1) and (x2, y2), and an integer weight that together describe
 * one curve segment.
 */
package app.model;

import com.syneno.lightbox.darkrooms.views.rgb.CurveRgbLayoutView;

public class CurveSegment {
    public int x1;
    public int y1;
    public int x2;
    public int y2;
    public int weight;

    public CurveSegment(CurveRgbLayoutView.ChannelType channel, int x1, int y1, int x2, int y2, int weight) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.weight = weight;
    }
}
