/*
 * Curve editor for the green channel: it sets its seek bar color, the green gradient drawable and
 * the type string "green".
 */
package com.syneno.lightbox.darkrooms.views.rgb;

import android.content.Context;
import android.util.AttributeSet;

import com.syneno.lightbox.darkrooms.R;

import app.curve.CurveView;

public class CurveGreenView extends CurveView {
    public CurveGreenView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setBackgroundColorSeekBar(R.color.colorGreen);
        setBackgroundGradientSeekBar(R.drawable.bg_sb_green);
        setType("green");
    }

    /**
     * Left empty, so a change at a seek bar percent triggers nothing in this class.
     */
    @Override
    public void onPercentChanged(SeekBarPercent seekBarPercent, int progress) {
    }
}
