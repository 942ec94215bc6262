/*
 * Curve editor for the combined RGB channel. Unlike the red, green and blue editors, it sets only
 * the seek bar color, with no gradient or type.
 */
package com.syneno.lightbox.darkrooms.views.rgb;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.syneno.lightbox.darkrooms.R;

import app.curve.CurveView;

public class CurveRgbView extends CurveView {
    public CurveRgbView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setBackgroundColorSeekBar(R.color.color_bg_seekbar_rgb);
    }

    @Override
    public void onPercentChanged(SeekBarPercent seekBarPercent, int progress) {
    }

    /**
     * Adds nothing to CurveView's drawing.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
