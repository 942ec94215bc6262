/*
 * Holds the fifteen adjust settings as plain floats, one per row of the adjust list and in the
 * same order, starting at neutral so an untouched set makes no filter at all. The copy constructor
 * gives an independent snapshot for undo entries and history steps.
 */
package app.model;

/**
 * The adjust tool's values. Multiplier values are neutral at 1, offset values at 0.
 */
public class AdjustValues {

    /**
     * Offset value, neutral at 0; the fragment adds an exposure filter only when it is not 0.
     */
    public float exposure;
    public float brilliance = 1f;
    public float highlights = 1f;
    public float shadow;
    public float contrast = 1f;
    public float brightness;
    public float blackPoint = 1f;
    public float saturation = 1f;
    public float vibrance;
    public float warmth;
    public float tint;
    public float sharpness;
    public float definition;
    public float noiseReduction;
    public float vignette;

    public AdjustValues() {
    }

    /**
     * Copies every field one by one, so a snapshot stays fixed while the source keeps changing; a
     * field added to the class must be copied here too.
     */
    public AdjustValues(AdjustValues values) {
        exposure = values.exposure;
        brilliance = values.brilliance;
        highlights = values.highlights;
        shadow = values.shadow;
        contrast = values.contrast;
        brightness = values.brightness;
        blackPoint = values.blackPoint;
        saturation = values.saturation;
        vibrance = values.vibrance;
        warmth = values.warmth;
        tint = values.tint;
        sharpness = values.sharpness;
        definition = values.definition;
        noiseReduction = values.noiseReduction;
        vignette = values.vignette;
    }
}
