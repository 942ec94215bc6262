// Stand-in for RealtimeBlurView (com.github.mmin18:realtimeblurview, not served here): a small
// working replacement written from this project's calls. It is a plain View that keeps its blur
// radius and does not blur what lies behind it.
package com.github.mmin18.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {
    private float blurRadius;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurRadius(float radius) {
        if (blurRadius != radius) {
            blurRadius = radius;
            invalidate();
        }
    }
}
