package app.model;

import android.graphics.Bitmap;

/**
 * One step of the editor history: its name, picture, filter index, adjust values, curves, padding,
 * overlay and date stamp.
 */
public class EffectConfig {

    public String name;
    public Bitmap thumbnail;
    public int index;
    public AdjustValues adjustValues;
    public CurveSet curves;
    public PaddingItem padding;
    public String overlayPath;
    public TimeHistory timeStamp;

    public EffectConfig(long id, String name, Bitmap thumbnail, int index,
            AdjustValues adjustValues, CurveSet curves, PaddingItem padding,
            String overlayPath, TimeHistory timeStamp) {
        this.name = name;
        this.thumbnail = thumbnail;
        this.index = index;
        this.adjustValues = adjustValues;
        this.curves = curves;
        this.padding = padding;
        this.overlayPath = overlayPath;
        this.timeStamp = timeStamp;
    }
}
