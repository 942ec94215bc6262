/*
 * ImageView whose onMeasure lets super.onMeasure run first and then replaces its result, passing
 * the width measure spec for both dimensions.
 */
package com.syneno.lightbox.darkrooms.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint({"AppCompatCustomView"})
public class SquareImageView extends ImageView {
    public SquareImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height follows width to keep the view square
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);
    }
}
