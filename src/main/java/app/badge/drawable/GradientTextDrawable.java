/*
 * Renders a text label as a Drawable: a background rectangle, a rounded bubble with a triangular
 * tail, and the text drawn as a shadow, a fill and an optional outline, centred across the bubble.
 * Colors are kept as strings, and each gradient string holds two colors joined by a dot. The
 * apply*Gradient methods turn those strings into horizontal LinearGradient shaders. updateBounds
 * measures the text and rebuilds fullRect and bubbleRect. Call it after changing text and before
 * draw or applyBackgroundGradient, since both read those rectangles.
 */
package app.badge.drawable;

import android.graphics.PixelFormat;
import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

public class GradientTextDrawable extends Drawable {

    /**
     * Both values are pixels, used for the bubble's corners and to place the tail's points along
     * the bubble's bottom edge.
     */
    public int cornerRadius = 20;
    public int arrowSize = 30;

    public int intrinsicWidth = 0;
    public int intrinsicHeight = 0;
    public String text = "";
    public String textColor = "#000000";

    public float strokeWidth;

    // Gradients are stored as "startColor.endColor"
    public String textGradientColors = "#ffffff.#ffffff";
    public String strokeGradientColors = "#ffffff.#ffffff";
    public String backgroundGradientColors = "#00000000.#00000000";
    public String shadowGradientColors = "#00000000.#00000000";

    public int textAlpha = 255;
    public int strokeAlpha = 255;
    public int shadowAlpha = 255;
    public int bubbleAlpha = 255;
    public String fontPath = "";
    public int letterSpacing = 0;
    public String backgroundColor = "#00000000";

    // Paints
    public Paint textPaint;
    public Paint strokePaint;
    public Paint bubblePaint;
    public Paint backgroundPaint;
    public Paint shadowPaint;

    // Rectangles
    public RectF bubbleRect;
    public RectF fullRect;

    public GradientTextDrawable() {
        super();

        bubblePaint = new Paint();
        bubblePaint.setAntiAlias(true);
        bubblePaint.setColor(Color.parseColor("#00000000"));

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.parseColor("#00000000"));

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(40);

        strokePaint = new TextPaint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setTextSize(40);
        strokePaint.setStyle(Paint.Style.STROKE);

        shadowPaint = new TextPaint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(Color.WHITE);
        shadowPaint.setTextSize(40);

        // With the default empty text the measured bounds are empty, so the drawable starts at 50
        // by 50 and bubbleRect spans y 25 to 50.
        updateBounds();
    }

    public final void updateBounds() {
        Paint measurePaint = new Paint();
        Rect bounds = new Rect();
        // The measuring size is fixed at 40, matching the size the constructor gives all three
        // text paints. Letter spacing and typeface are copied from textPaint, but a changed text
        // size would not be.
        measurePaint.setTextSize(40);
        measurePaint.setLetterSpacing(this.textPaint.getLetterSpacing());
        measurePaint.setTypeface(this.textPaint.getTypeface());
        measurePaint.getTextBounds(text, 0, text.length(), bounds);
        // Adds 50 pixels of padding on each axis. Text measuring 120 by 30 gives 170 by 80, so
        // fullRect is 0,0 to 170,80 and bubbleRect is 0,25 to 170,80.
        intrinsicWidth = bounds.width() + 50;
        intrinsicHeight = bounds.height() + 50;

        // Update rects
        bubbleRect = new RectF(0, 25, intrinsicWidth, intrinsicHeight);
        fullRect = new RectF(0, 0, intrinsicWidth, intrinsicHeight);
    }

    public void applyTextGradient() {
        // The dot is regex-escaped so split cuts on a literal dot. colors[0] sits at x 0 and
        // colors[1] at the text width, and MIRROR reflects the gradient beyond that width. A
        // string with no dot has no colors[1] and throws ArrayIndexOutOfBoundsException.
        String[] colors = textGradientColors.split("\\.");

        // Get the text bounds
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        LinearGradient gradient = new LinearGradient(0, 0, bounds.width(), 0,
                Color.parseColor(colors[0]),
                Color.parseColor(colors[1]),
                Shader.TileMode.MIRROR);
        textPaint.setShader(gradient);
    }

    public void applyBackgroundGradient() {
        String[] colors = backgroundGradientColors.split("\\.");

        // This gradient spans fullRect, so updateBounds must have run first.
        LinearGradient gradient = new LinearGradient(0, 0, fullRect.width(), 0,
                Color.parseColor(colors[0]),
                Color.parseColor(colors[1]),
                Shader.TileMode.MIRROR);
        backgroundPaint.setShader(gradient);
    }

    public void applyShadowGradient() {
        String[] colors = shadowGradientColors.split("\\.");

        // Get the text bounds
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        LinearGradient gradient = new LinearGradient(0, 0, bounds.width(), 0,
                Color.parseColor(colors[0]),
                Color.parseColor(colors[1]),
                Shader.TileMode.MIRROR);
        shadowPaint.setShader(gradient);
    }

    public void applyStrokeGradient() {
        String[] colors = strokeGradientColors.split("\\.");

        // Get the text bounds
        Rect bounds = new Rect();
        // The stroke width comes from strokePaint's own measurement, which uses that paint's
        // typeface rather than textPaint's.
        strokePaint.getTextBounds(text, 0, text.length(), bounds);
        LinearGradient gradient = new LinearGradient(0, 0, bounds.width(), 0,
                Color.parseColor(colors[0]),
                Color.parseColor(colors[1]),
                Shader.TileMode.MIRROR);
        strokePaint.setShader(gradient);
    }

    /**
     * setAlpha and setColorFilter do nothing. Transparency is controlled through setTextAlpha and
     * the public paints.
     */
    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @SuppressLint("WrongConstant")
    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    public void setBackgroundColor(String color) {
        backgroundColor = color;
        // A plain color or a dotted gradient string is accepted, but only the first color is used,
        // as a solid fill. Once applyBackgroundGradient sets a shader, that shader decides the
        // colors.
        String[] colors = backgroundColor.split("\\.");
        this.backgroundPaint.setColor(Color.parseColor(colors[0]));
    }

    public void setTextAlpha(int alpha) {
        this.textAlpha = alpha;
        this.textPaint.setAlpha(alpha);
        // The shadow follows the text alpha, not shadowAlpha.
        this.shadowPaint.setAlpha(alpha);
    }

    @Override
    public void draw(Canvas canvas) {
        // Draw background
        canvas.drawRect(fullRect, backgroundPaint);

        // Draw bubble
        canvas.drawRoundRect(bubbleRect, cornerRadius, cornerRadius, bubblePaint);

        // Draw arrow
        Path path = new Path();
        // The tail is a triangle hanging below the bubble's bottom edge. With the defaults and a
        // bubble ending at right 170, bottom 80, it starts at (110,80), reaches its tip at
        // (130,110) and ends at (150,80).
        path.moveTo(bubbleRect.right - arrowSize * 2 - 0, bubbleRect.bottom);
        path.lineTo(bubbleRect.right - (arrowSize * 2 + cornerRadius) / 2f - 0, bubbleRect.bottom + arrowSize);
        path.lineTo(bubbleRect.right - cornerRadius - 0, bubbleRect.bottom);

        // Text baseline at the vertical center of the bubble
        float y = bubbleRect.centerY();

        // Calculate the total width of the text
        float totalWidth = 0;
        float[] widths = new float[text.length()];
        // The summed character widths centre the text in the bubble. A bubble 170 wide and text
        // 120 wide shift the origin by 25.
        textPaint.getTextWidths(text, widths);

        for (float width : widths) {
            totalWidth += width;
        }

        // Save the canvas state before translating
        canvas.save();

        canvas.translate(bubbleRect.width() / 2f - totalWidth / 2f, 0);
        // Drawing order sets the layering: the shadow first, the fill over it, and the outline on
        // top.
        canvas.drawText(text, 0, y, shadowPaint);
        canvas.drawText(text, 0, y, textPaint);
        if (this.strokeWidth > 0) {
            // The stroke width is read at draw time, so setting strokeWidth is enough to change
            // it. Zero or a negative value skips the outline.
            this.strokePaint.setStrokeWidth(this.strokeWidth);
            canvas.drawText(text, 0, y, this.strokePaint);
        }

        // Restore the canvas state
        canvas.restore();

        // The tail is drawn after restore, so it uses the untranslated bubble coordinates and the
        // same paint as the bubble.
        canvas.drawPath(path, bubblePaint);
    }

    @Override
    public int getIntrinsicHeight() {
        return intrinsicHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return intrinsicWidth;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
    }
}
