/*
 * Curve editor for the red channel: it sets its seek bar color, the red gradient drawable and the
 * type string "red".
 */
package com.syneno.lightbox.darkrooms.views.rgb;

import android.content.Context;
import android.util.AttributeSet;

import com.syneno.lightbox.darkrooms.R;

import app.curve.CurveView;

public class CurveRedView extends CurveView {
    public CurveRedView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setBackgroundColorSeekBar(R.color.colorRed);
        setBackgroundGradientSeekBar(R.drawable.bg_sb_red);
        setType("red");
    }

    /**
     * Left empty, so a change at a seek bar percent triggers nothing here.
     */
    @Override
    public void onPercentChanged(SeekBarPercent seekBarPercent, int progress) {
    }
}
