/*
 * Curve editor for the blue channel: it sets its seek bar color, the blue gradient drawable and
 * the type string "blue".
 */
package com.syneno.lightbox.darkrooms.views.rgb;

import android.content.Context;
import android.util.AttributeSet;

import com.syneno.lightbox.darkrooms.R;

import app.curve.CurveView;

public class CurveBlueView extends CurveView {
    public CurveBlueView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setBackgroundColorSeekBar(R.color.color_3401FF);
        setBackgroundGradientSeekBar(R.drawable.bg_sb_blue);
        setType("blue");
    }

    /**
     * Left empty, so a change at a seek bar percent triggers nothing in this class.
     */
    @Override
    public void onPercentChanged(SeekBarPercent seekBarPercent, int progress) {
    }
}
