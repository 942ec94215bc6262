package app.filter.data;

/**
 * The tone curve of the curve editor: for red, green and blue, the output level (0..1) of five
 * control points at input 0, 25, 50, 75 and 100 percent. It starts as the identity.
 */
public class CurveModel {
    /**
     * points[channel][point]; channel 0 red, 1 green, 2 blue.
     */
    public final float[][] points = {
            {0f, 0.25f, 0.5f, 0.75f, 1f},
            {0f, 0.25f, 0.5f, 0.75f, 1f},
            {0f, 0.25f, 0.5f, 0.75f, 1f}
    };

    /**
     * The seek bar listeners pass the change since the bar's last progress, so the value is added:
     * the master bars and a channel's own bars then move that channel's point together.
     */
    public void setPointValue(int point, int channel, float value) {
        // Example: red point 2 starts at 0.5; deltas of +0.1 and then -0.05 leave 0.55. Nothing
        // clamps the sum to 0..1.
        points[channel][point] += value;
    }
}
