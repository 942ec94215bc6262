/*
 * A view for freehand drawing and erasing with a finger. onTouchEvent builds currentPath from
 * touch points and, on lift, stores it in listDraw as a CurvePath tagged 1 for paint or 2 for
 * erase. onDraw replays listDraw and then draws the stroke in progress. undo and redo only move
 * the last stroke object between listDraw and listUndo. color, size and deleteMode decide how the
 * next stroke is drawn and recorded.
 */
package com.syneno.lightbox.darkrooms.views.drawbyfinger;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

import app.curve.path.CurvePath;
import app.editimage.callbacks.DrawCallback;

import java.util.ArrayList;
import java.util.Iterator;

public class DrawByFinger extends View {
    /**
     * Paired with a transparent color, SRC_OUT is how erase strokes remove what was drawn before
     * them.
     */
    public final PorterDuffXfermode eraseMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);
    public boolean deleteMode = false;
    public FirstDrawListener firstDrawListener;
    public Paint paint;
    public String color = "#000000";
    public int size = 30;
    /**
     * Finished strokes in drawing order. getListDraw returns this list itself, so callers share
     * it.
     */
    public ArrayList<CurvePath> listDraw = new ArrayList<>();
    /**
     * Strokes removed by undo, the most recent last; storing a new stroke does not empty it.
     */
    public ArrayList<CurvePath> listUndo = new ArrayList<>();
    public Path currentPath;

    public interface FirstDrawListener {
    }

    public DrawByFinger(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setAntiAlias(true);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStrokeWidth(30.0f);
        this.paint.setColor(Color.BLACK);
        this.currentPath = new Path();
        // Gives the view its own layer, software up to API 23 and hardware above, so the erase
        // transfer mode acts within that layer.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } else {
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    public void redo() {
        if (this.listUndo.size() > 0) {
            // Example: listDraw [A] and listUndo [B, C] become listDraw [A, C] and listUndo [B].
            this.listDraw.add(this.listUndo.get(this.listUndo.size() - 1));
            this.listUndo.remove(this.listUndo.size() - 1);
            invalidate();
        }
    }

    public void undo() {
        if (this.listDraw.size() > 0) {
            this.listUndo.add(this.listDraw.get(this.listDraw.size() - 1));
            this.listDraw.remove(this.listDraw.size() - 1);
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Replay finished strokes; type 1 paints, anything else erases
        Iterator it = this.listDraw.iterator();
        while (it.hasNext()) {
            CurvePath curvePath = (CurvePath) it.next();
            if (curvePath.type == 1) {
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
                this.paint.setColor(Color.parseColor(curvePath.color));
                this.paint.setXfermode(null);
            } else {
                this.paint.setColor(Color.TRANSPARENT);
                this.paint.setXfermode(this.eraseMode);
            }
            this.paint.setStrokeWidth((float) curvePath.size);
            canvas.drawPath(curvePath.path, curvePath.paint);
        }
        // The stroke in progress follows the current mode, color and size, not those of any stored
        // stroke.
        if (!this.deleteMode) {
            this.paint.setColor(Color.parseColor(this.color));
            this.paint.setXfermode(null);
        } else {
            this.paint.setColor(Color.TRANSPARENT);
            this.paint.setXfermode(this.eraseMode);
        }
        this.paint.setStrokeWidth((float) this.size);
        canvas.drawPath(this.currentPath, this.paint);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Down starts the path at the touch point, move extends it with a straight segment, and up
        // stores it as a finished stroke.
        int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    this.currentPath.lineTo(motionEvent.getX(), motionEvent.getY());
                }
            } else {
                if (this.deleteMode) {
                    this.listDraw.add(new CurvePath(this.currentPath, 2, this.paint, this.color, this.size));
                } else {
                    this.listDraw.add(new CurvePath(this.currentPath, 1, this.paint, this.color, this.size));
                }
                // True right after the first stored stroke, and also after undoing everything and
                // drawing again. firstDrawListener must be a DrawCallback set through
                // setFirstDraw, or the cast or field access fails.
                if (this.listDraw.size() == 1) {
                    EditImageFragment fragment = ((DrawCallback) this.firstDrawListener).fragment;
                    fragment.updateUndoRedoButtons(fragment.getString(R.string.painting));
                }
                // A fresh Path is started, so further touches no longer reach the one passed to
                // the stored CurvePath.
                this.currentPath = new Path();
            }
        } else {
            this.currentPath.moveTo(motionEvent.getX(), motionEvent.getY());
        }
        invalidate();
        // Returning true, including for ACTION_DOWN, keeps the view receiving the rest of the
        // gesture.
        return true;
    }

    public void setColor(String color) {
        this.color = color;
        // Parsed at once, so an unparsable string throws here rather than at draw time.
        this.paint.setColor(Color.parseColor(color));
    }

    public void setDelete(boolean delete) {
        this.deleteMode = delete;
    }

    public void setFirstDraw(FirstDrawListener listener) {
        this.firstDrawListener = listener;
    }

    /**
     * Copies the given strokes into the existing list and leaves listUndo untouched.
     */
    public void setListDraw(ArrayList<CurvePath> strokes) {
        this.listDraw.clear();
        this.listDraw.addAll(strokes);
        invalidate();
    }

    public ArrayList<CurvePath> getListDraw() {
        return this.listDraw;
    }

    public ArrayList<CurvePath> getListUndo() {
        return this.listUndo;
    }

    public void setSize(int size) {
        this.size = size;
        this.paint.setStrokeWidth((float) size);
    }
}
