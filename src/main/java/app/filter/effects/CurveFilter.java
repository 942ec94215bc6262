package app.filter.effects;

import android.graphics.PointF;

import java.nio.FloatBuffer;

import app.filter.data.CurveModel;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;

/**
 * GPUImage's tone-curve filter fed from a CurveModel. The model keeps changing while the user drags,
 * so its points are read again each time the filter draws.
 */
public class CurveFilter extends GPUImageToneCurveFilter {
    public final CurveModel model;

    public CurveFilter(CurveModel model) {
        // The model is held by reference, so edits made while dragging show on the next draw.
        this.model = model;
    }

    @Override
    public void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        // The texture updates these queue run at the start of super.onDraw, before drawing.
        setRedControlPoints(controlPoints(0));
        setGreenControlPoints(controlPoints(1));
        setBlueControlPoints(controlPoints(2));
        super.onDraw(textureId, cubeBuffer, textureBuffer);
    }

    private PointF[] controlPoints(int channel) {
        PointF[] points = new PointF[5];
        for (int i = 0; i < 5; i++) {
            // Inputs are evenly spaced: i / 4 gives 0, 0.25, 0.5, 0.75 and 1, one for each of the
            // model's five points.
            points[i] = new PointF(i / 4f, model.points[channel][i]);
        }
        return points;
    }
}
