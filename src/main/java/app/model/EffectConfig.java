package app.model;

import android.graphics.Bitmap;

/**
 * Bundles a named preset's thumbnail, adjust values, curves, pipeline settings and source.
 */
public class EffectConfig {

    public String name;
    public Bitmap thumbnail;
    public int index;
    public AdjustValues style;
    public CurveSet curves;
    public PaddingItem pipeline;
    public String label;
    public TimeHistory source;

    public EffectConfig(long id, String name, Bitmap thumbnail, int index,
            AdjustValues style, CurveSet curves, PaddingItem pipeline,
            String label, TimeHistory source) {
        this.name = name;
        this.thumbnail = thumbnail;
        this.index = index;
        this.style = style;
        this.curves = curves;
        this.pipeline = pipeline;
        this.label = label;
        this.source = source;
    }
}
