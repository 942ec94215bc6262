// Stand-in for com.xiaopo.flying.sticker.StickerView (the app's fork of StickerView, not served
// here): a small working replacement written from this project's calls. The stickers are the
// project's own copies of the library's sticker classes (app.badge.drawable.TransformDrawable,
// DrawableWrapper); the fork's members keep the names the code calls them by.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.badge.drawable.DrawableWrapper;
import app.badge.drawable.TransformDrawable;

/**
 * Draws the added stickers over its children. Unlocked, a touch selects the topmost sticker under
 * the finger, one finger drags it, two fingers or the bottom-right handle scale it, the top-left
 * handle deletes it and, in the text icon set, the top-right handle asks to edit it.
 */
public class StickerView extends FrameLayout {

    /** Touch down on a sticker (setClickDown). */
    public interface b {
        void a();
    }

    /** Edit handle tapped (setClickEdit). */
    public interface c_2 {
        void a();
    }

    /** Touch outside every sticker, or the selected sticker deleted (setClickOutSite). */
    public interface d_2 {
        void a();
    }

    /** Second tap on the same sticker within the double-tap time (setDoubleClick). */
    public interface e_2 {
        void a();
    }

    /** A sticker touched; it becomes the current sticker (setOnStickerClickListener). */
    public interface f_2 {
        void a(TransformDrawable sticker);
    }

    private static final float ICON_RADIUS = 30f;
    private static final int NONE = 0, DRAG = 1, ZOOM_ICON = 2, PINCH = 3;

    private final List<DrawableWrapper> stickers = new ArrayList<>();
    private DrawableWrapper current;
    private boolean locked;
    private boolean textIcons;

    private b clickDown;
    private c_2 clickEdit;
    private d_2 clickOutside;
    private e_2 doubleClick;
    private f_2 stickerClick;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int mode = NONE;
    private float lastX, lastY, lastSpan;
    private DrawableWrapper lastTapped;
    private long lastTapTime;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2f);
        markPaint.setColor(Color.WHITE);
        markPaint.setStrokeWidth(4f);
    }

    public void setOnStickerClickListener(f_2 listener) {
        stickerClick = listener;
    }

    public void setClickOutSite(d_2 listener) {
        clickOutside = listener;
    }

    public void setDoubleClick(e_2 listener) {
        doubleClick = listener;
    }

    public void setClickEdit(c_2 listener) {
        clickEdit = listener;
    }

    public void setClickDown(b listener) {
        clickDown = listener;
    }

    /** Locked: touches pass through and no handles are drawn. */
    public void setLooked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    /** Adds the drawable as a sticker, centred and scaled to half the view, and selects it. */
    public void b(Drawable drawable) {
        DrawableWrapper sticker = new DrawableWrapper(drawable);
        float w = sticker.getWidth(), h = sticker.getHeight();
        if (getWidth() > 0 && getHeight() > 0 && w > 0 && h > 0) {
            float scale = Math.min(getWidth() / w, getHeight() / h) / 2f;
            sticker.matrix.postTranslate((getWidth() - w) / 2f, (getHeight() - h) / 2f);
            sticker.matrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        }
        stickers.add(sticker);
        current = sticker;
        invalidate();
    }

    /** Deselects the current sticker (its handles go away). */
    public void i() {
        current = null;
        invalidate();
    }

    /** Icon set for picture stickers: delete and scale. */
    public void j() {
        textIcons = false;
        invalidate();
    }

    /** Icon set for text stickers: delete, edit and scale. */
    public void k() {
        textIcons = true;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (DrawableWrapper sticker : stickers) {
            sticker.draw(canvas);
        }
        if (current == null || locked) {
            return;
        }
        float[] c = corners(current);
        canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
        canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
        canvas.drawLine(c[6], c[7], c[4], c[5], borderPaint);
        canvas.drawLine(c[4], c[5], c[0], c[1], borderPaint);
        // The handles are plain coloured circles with a short white bar, whereas the library's
        // StickerView draws bitmap icons.
        drawIcon(canvas, c[0], c[1], Color.RED);
        if (textIcons) {
            drawIcon(canvas, c[2], c[3], Color.BLUE);
        }
        drawIcon(canvas, c[6], c[7], Color.rgb(0, 160, 0));
    }

    private void drawIcon(Canvas canvas, float x, float y, int color) {
        iconPaint.setColor(color);
        canvas.drawCircle(x, y, ICON_RADIUS, iconPaint);
        float r = ICON_RADIUS / 2f;
        canvas.drawLine(x - r, y, x + r, y, markPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                if (current != null) {
                    float[] c = corners(current);
                    if (near(x, y, c[0], c[1])) {
                        stickers.remove(current);
                        current = null;
                        mode = NONE;
                        invalidate();
                        if (clickOutside != null) {
                            clickOutside.a();
                        }
                        return true;
                    }
                    if (textIcons && near(x, y, c[2], c[3])) {
                        mode = NONE;
                        if (clickEdit != null) {
                            clickEdit.a();
                        }
                        return true;
                    }
                    if (near(x, y, c[6], c[7])) {
                        mode = ZOOM_ICON;
                        return true;
                    }
                }
                DrawableWrapper hit = null;
                for (int n = stickers.size() - 1; n >= 0 && hit == null; n--) {
                    if (contains(stickers.get(n), x, y)) {
                        hit = stickers.get(n);
                    }
                }
                if (hit == null) {
                    current = null;
                    mode = NONE;
                    invalidate();
                    if (clickOutside != null) {
                        clickOutside.a();
                    }
                    return false;
                }
                current = hit;
                mode = DRAG;
                invalidate();
                if (stickerClick != null) {
                    stickerClick.a(hit);
                }
                if (clickDown != null) {
                    clickDown.a();
                }
                if (hit == lastTapped && event.getEventTime() - lastTapTime < ViewConfiguration.getDoubleTapTimeout()) {
                    lastTapped = null;
                    if (doubleClick != null) {
                        doubleClick.a();
                    }
                } else {
                    lastTapped = hit;
                    lastTapTime = event.getEventTime();
                }
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (current != null && event.getPointerCount() == 2) {
                    lastSpan = span(event);
                    mode = PINCH;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (current == null) {
                    return true;
                }
                if (mode == DRAG) {
                    current.matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == ZOOM_ICON) {
                    PointF mid = center(current);
                    float before = (float) Math.hypot(lastX - mid.x, lastY - mid.y);
                    float after = (float) Math.hypot(x - mid.x, y - mid.y);
                    if (before > 1f && after > 1f) {
                        // In this stub the corner handle only scales the sticker about its centre.
                        // In the library's StickerView the same handle also rotates the sticker to
                        // follow the finger.
                        current.matrix.postScale(after / before, after / before, mid.x, mid.y);
                    }
                } else if (mode == PINCH && event.getPointerCount() >= 2) {
                    float now = span(event);
                    if (lastSpan > 1f && now > 1f) {
                        PointF mid = center(current);
                        // Two fingers only scale the sticker about its centre here, while the
                        // library's StickerView also rotates it by the turn of the line between
                        // the fingers.
                        current.matrix.postScale(now / lastSpan, now / lastSpan, mid.x, mid.y);
                    }
                    lastSpan = now;
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                return true;
        }
        return true;
    }

    /** Corners in view coordinates: top-left, top-right, bottom-left, bottom-right (x, y pairs). */
    private static float[] corners(DrawableWrapper sticker) {
        float w = sticker.getWidth(), h = sticker.getHeight();
        float[] points = {0, 0, w, 0, 0, h, w, h};
        sticker.matrix.mapPoints(points);
        return points;
    }

    private static PointF center(DrawableWrapper sticker) {
        float[] point = {sticker.getWidth() / 2f, sticker.getHeight() / 2f};
        sticker.matrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    private static boolean contains(DrawableWrapper sticker, float x, float y) {
        Matrix inverse = new Matrix();
        if (!sticker.matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= sticker.getWidth() && point[1] <= sticker.getHeight();
    }

    private static boolean near(float x, float y, float cx, float cy) {
        return Math.hypot(x - cx, y - cy) <= ICON_RADIUS;
    }

    private static float span(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
