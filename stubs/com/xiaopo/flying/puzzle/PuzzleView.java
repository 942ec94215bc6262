// Stand-in for PuzzleView's com.xiaopo.flying.puzzle (com.flying.xiaopo:puzzle, not served here): a
// small working replacement written from this project's calls. getItemChoose, r, p, q and o are the
// fork's own additions, kept under the names the project calls.
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one photo per area of a {@link PuzzleLayout}, centre-cropped, with padding and rounded
 * corners. A tap selects a piece; the transform calls act on the selected piece; a drag moves a
 * piece and a pinch zooms it.
 */
public class PuzzleView extends View {

    public interface OnPieceSelectedListener {
        void onPieceSelected(PuzzlePiece piece, int position);
    }

    /** One p(int) step, as a fraction of the piece's area. */
    private static final float MOVE_STEP = 0.1f;

    private PuzzleLayout puzzleLayout;
    private final List<PuzzlePiece> pieces = new ArrayList<>();
    private PuzzlePiece handlingPiece;
    private OnPieceSelectedListener onPieceSelectedListener;
    private final RectF bounds = new RectF();
    private float piecePadding;
    private float pieceRadian;
    private boolean touchEnable = true;
    private boolean needDrawLine;
    private boolean needDrawOuterLine;
    private int lineColor = Color.WHITE;
    private int selectedLineColor = Color.WHITE;
    /** Kept for the API; this stand-in draws no line handles. */
    private int handleBarColor;
    /** Kept for the API; this stand-in does not animate. */
    private int animateDuration;

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    private final RectF pieceRect = new RectF();

    private final int touchSlop;
    private PuzzlePiece downPiece;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private float lastSpan;
    private boolean dragging;

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3f * getResources().getDisplayMetrics().density);
    }

    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        pieces.clear();
        handlingPiece = null;
        this.puzzleLayout = puzzleLayout;
        puzzleLayout.setOuterBounds(bounds);
        invalidate();
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public void setSelectedLineColor(int selectedLineColor) {
        this.selectedLineColor = selectedLineColor;
        invalidate();
    }

    public void setHandleBarColor(int handleBarColor) {
        this.handleBarColor = handleBarColor;
    }

    public void setAnimateDuration(int animateDuration) {
        this.animateDuration = animateDuration;
    }

    /** Space kept free on every side of each piece, in pixels. */
    public void setPiecePadding(float piecePadding) {
        this.piecePadding = piecePadding;
        invalidate();
    }

    /** Corner radius of each piece, in pixels. */
    public void setPieceRadian(float pieceRadian) {
        this.pieceRadian = pieceRadian;
        invalidate();
    }

    public void setOnPieceSelectedListener(OnPieceSelectedListener listener) {
        this.onPieceSelectedListener = listener;
    }

    /** Puts a photo into the next empty area; ignored once every area has one. */
    public void addPiece(Bitmap bitmap) {
        if (puzzleLayout == null || pieces.size() >= puzzleLayout.getAreaCount()) {
            return;
        }
        pieces.add(new PuzzlePiece(bitmap, null, puzzleLayout.getArea(pieces.size())));
        invalidate();
    }

    public void addPieces(List<Bitmap> bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            addPiece(bitmap);
        }
    }

    /** Shows bitmap (from path) in the selected piece. */
    public void replace(Bitmap bitmap, String path) {
        if (handlingPiece == null) {
            return;
        }
        handlingPiece.set(bitmap, path);
        invalidate();
    }

    /** Selects the piece at position, as a tap on it would. */
    public void setSelected(int position) {
        if (position < 0 || position >= pieces.size()) {
            return;
        }
        select(pieces.get(position));
    }

    /** Index of the selected piece, or -1 when none is selected. */
    public int getItemChoose() {
        return pieces.indexOf(handlingPiece);
    }

    public void clearHandling() {
        handlingPiece = null;
        invalidate();
    }

    public void rotate(float degrees) {
        if (handlingPiece == null) {
            return;
        }
        handlingPiece.rotation += degrees;
        invalidate();
    }

    public void flipHorizontally() {
        if (handlingPiece == null) {
            return;
        }
        handlingPiece.flipHorizontal = !handlingPiece.flipHorizontal;
        invalidate();
    }

    public void flipVertically() {
        if (handlingPiece == null) {
            return;
        }
        handlingPiece.flipVertical = !handlingPiece.flipVertical;
        invalidate();
    }

    /** Zooms the selected piece by the given factors. */
    public void r(float scaleX, float scaleY) {
        if (handlingPiece == null) {
            return;
        }
        handlingPiece.scaleX *= scaleX;
        handlingPiece.scaleY *= scaleY;
        invalidate();
    }

    /** Moves the selected piece one step: 0 left, 1 up, 2 right, 3 down. */
    public void p(int direction) {
        if (handlingPiece == null) {
            return;
        }
        RectF rect = handlingPiece.area.rect;
        float dx = direction == 0 ? -rect.width() * MOVE_STEP : direction == 2 ? rect.width() * MOVE_STEP : 0f;
        float dy = direction == 1 ? -rect.height() * MOVE_STEP : direction == 3 ? rect.height() * MOVE_STEP : 0f;
        handlingPiece.moves.addLast(new float[]{dx, dy});
        handlingPiece.offsetX += dx;
        handlingPiece.offsetY += dy;
        invalidate();
    }

    /** Takes back the selected piece's latest p(int) step. The argument is not used. */
    public void q(int unused) {
        if (handlingPiece == null || handlingPiece.moves.isEmpty()) {
            return;
        }
        float[] move = handlingPiece.moves.removeLast();
        handlingPiece.offsetX -= move[0];
        handlingPiece.offsetY -= move[1];
        invalidate();
    }

    /**
     * Tilts the selected piece in perspective by the given degrees around the vertical axis
     * (first argument) and the horizontal axis (second argument).
     */
    public void o(int degreesY, int degreesX) {
        if (handlingPiece == null) {
            return;
        }
        handlingPiece.tiltY += degreesY;
        handlingPiece.tiltX += degreesX;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        if (puzzleLayout != null) {
            puzzleLayout.setOuterBounds(bounds);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (PuzzlePiece piece : pieces) {
            RectF rect = pieceRect(piece.area);
            if (rect.isEmpty()) {
                continue;
            }
            canvas.save();
            clipPath.reset();
            clipPath.addRoundRect(rect, pieceRadian, pieceRadian, Path.Direction.CW);
            canvas.clipPath(clipPath);
            canvas.drawBitmap(piece.bitmap, piece.matrix(rect), bitmapPaint);
            canvas.restore();
        }
        if (puzzleLayout != null && needDrawLine) {
            linePaint.setColor(lineColor);
            for (int i = 0; i < puzzleLayout.getAreaCount(); i++) {
                canvas.drawRect(puzzleLayout.getArea(i).rect, linePaint);
            }
        }
        if (needDrawOuterLine) {
            linePaint.setColor(lineColor);
            canvas.drawRect(bounds, linePaint);
        }
        if (handlingPiece != null) {
            linePaint.setColor(selectedLineColor);
            canvas.drawRoundRect(pieceRect(handlingPiece.area), pieceRadian, pieceRadian, linePaint);
        }
    }

    /**
     * A touch here only selects a piece, drags it or pinch-zooms it, and the piece keeps whatever
     * offset and scale it is left with. The library's PuzzleView also lets a finger drag the lines
     * between areas to resize them, and it moves a released piece back so its photo fills its area
     * again.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                lastSpan = 0f;
                downPiece = findPiece(downX, downY);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                dragging = true;
                lastSpan = span(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                lastSpan = 0f;
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            case MotionEvent.ACTION_MOVE:
                if (downPiece == null) {
                    break;
                }
                if (event.getPointerCount() >= 2) {
                    float span = span(event);
                    if (lastSpan > 0f && span > 0f) {
                        downPiece.scaleX *= span / lastSpan;
                        downPiece.scaleY *= span / lastSpan;
                    }
                    lastSpan = span;
                } else {
                    if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                        dragging = true;
                    }
                    if (dragging) {
                        downPiece.offsetX += event.getX() - lastX;
                        downPiece.offsetY += event.getY() - lastY;
                    }
                    lastX = event.getX();
                    lastY = event.getY();
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    if (downPiece != null) {
                        select(downPiece);
                    } else {
                        clearHandling();
                    }
                }
                downPiece = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                downPiece = null;
                break;
        }
        return true;
    }

    private void select(PuzzlePiece piece) {
        handlingPiece = piece;
        invalidate();
        if (onPieceSelectedListener != null) {
            onPieceSelectedListener.onPieceSelected(piece, pieces.indexOf(piece));
        }
    }

    private PuzzlePiece findPiece(float x, float y) {
        for (PuzzlePiece piece : pieces) {
            if (piece.area.rect.contains(x, y)) {
                return piece;
            }
        }
        return null;
    }

    private RectF pieceRect(Area area) {
        pieceRect.set(area.rect);
        pieceRect.inset(piecePadding, piecePadding);
        return pieceRect;
    }

    private static float span(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
