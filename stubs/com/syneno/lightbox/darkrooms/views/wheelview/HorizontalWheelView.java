// Stand-in for HorizontalWheelView (com.github.shchurov:horizontalwheelview, kept in the app's
// package and not served here): a small working replacement written from this project's calls.
// The collage listens through Listener, the image editor through WheelListener.
package com.syneno.lightbox.darkrooms.views.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A wheel seen edge-on: a row of tick marks that slide as the angle changes. Dragging sideways
 * turns it (the view's width is half a turn). The angle stays within (-360, 360) degrees; with the
 * end lock on it stops at the ends instead of wrapping to 0.
 */
public class HorizontalWheelView extends View {

    public static class Listener {
        public void onRotationChanged(double radians) {
        }
    }

    public static class WheelListener {
        public void onAngleChanged(double degrees) {
        }

        public void onWheelReleased() {
        }
    }

    private static final int MARK_STEP = 10;

    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double degrees;
    private boolean endLock;
    private Listener listener;
    private WheelListener wheelListener;
    private float lastX;

    public HorizontalWheelView(Context context) {
        this(context, null);
    }

    public HorizontalWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markPaint.setColor(Color.WHITE);
        markPaint.setStrokeWidth(3f);
        centerPaint.setColor(Color.rgb(0x54, 0xa8, 0xff));
        centerPaint.setStrokeWidth(5f);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setListener(WheelListener listener) {
        this.wheelListener = listener;
    }

    public void setEndLock(boolean lock) {
        endLock = lock;
    }

    public double getDegreesAngle() {
        return degrees;
    }

    /** Sets the angle and tells the listener at once. */
    public void setDegreesAngle(double degrees) {
        if (endLock) {
            degrees = Math.max(-360, Math.min(360, degrees));
        } else {
            degrees = degrees % 360;
        }
        this.degrees = degrees;
        invalidate();
        if (listener != null) {
            listener.onRotationChanged(Math.toRadians(degrees));
        }
        if (wheelListener != null) {
            wheelListener.onAngleChanged(degrees);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = getWidth() / 2f;
        float top = getHeight() / 4f, bottom = getHeight() * 3 / 4f;
        // Marks every MARK_STEP degrees of the wheel; the visible half turns around the angle.
        int first = (int) Math.ceil((degrees - 90) / MARK_STEP) * MARK_STEP;
        for (int mark = first; mark <= degrees + 90; mark += MARK_STEP) {
            float x = half + (float) Math.sin(Math.toRadians(mark - degrees)) * half;
            canvas.drawLine(x, top, x, bottom, markPaint);
        }
        canvas.drawLine(half, 0, half, getHeight(), centerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (getWidth() > 0) {
                    setDegreesAngle(degrees - (event.getX() - lastX) * 180 / getWidth());
                }
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (wheelListener != null) {
                    wheelListener.onWheelReleased();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
