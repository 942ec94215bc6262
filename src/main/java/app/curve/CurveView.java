/*
 * Draws a tone curve through five vertical seek bars, placed at 0, 25, 50, 75 and 100 percent, on
 * top of three channel paths supplied from outside. The constructor sets up four one-pixel stroke
 * paints, inflates the bar layout, resets the bars to the diagonal and gives each bar its own
 * listener. Each onDraw reads the five progress values and maps them to Y pixels inside the graph
 * box. It then chains cubic segments through those points and keeps the control Y values so a
 * degenerate segment on the next frame can reuse them. This class never assigns the X coordinates
 * or the graph metrics, so they stay zero until set from outside.
 */
package app.curve;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.databinding.AbstractRgbPercentBinding;
import com.common.core.AppUtils;
import timber.log.Timber;

public abstract class CurveView extends ConstraintLayout {

    /**
     * Rebuilt from the bars on every draw, while the red, green and blue paths are drawn exactly
     * as setCurvePaths hands them over.
     */
    public Path rgbPath = new Path();
    public Paint rgbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Path redPath = new Path();
    public Paint redPaint = new Paint(Paint.ANTI_ALIAS_FLAG);


    public Path greenPath = new Path();
    public Paint greenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);


    public Path bluePath = new Path();
    public Paint bluePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public int graphTop;
    /**
     * Pixel height of the plot, used with both paddings to turn a percentage into a Y coordinate
     * where 100 is the top edge.
     */
    public int graphSize;
    public int graphPaddingLeft;
    public int graphPaddingTop;


    /**
     * Holds the canvas from the latest onDraw and is returned by getCanvas, so it is null until
     * the first draw.
     */
    public Canvas currentCanvas;

    public AbstractRgbPercentBinding binding;

    public boolean hasDrawn;

    public OnCurveChangeListener changeListener;

    public void setSeekBarChangeListener(OnCurveChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public int seekPercent0 = 0;
    public int seekPercent25 = 25;
    public int seekPercent50 = 50;
    public int seekPercent75 = 75;
    public int seekPercent100 = 100;

    public int presetPercent0 = 0;
    public int presetPercent25 = 25;
    public int presetPercent50 = 50;
    public int presetPercent75 = 75;
    public int presetPercent100 = 100;
    /**
     * Clamped control Y values from the previous draw, reused when a new one comes out NaN; 0
     * means there has been no earlier draw.
     */
    public float prevCtrl6Y, prevCtrl5Y, prevCtrl4Y, prevCtrl3Y, prevCtrl2Y, prevEndCtrlY1;

    /**
     * The binding must be inflated before resetSeekBars and the listener setup, because both read
     * its seek bars.
     */
    public CurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rgbPaint.setStyle(Paint.Style.STROKE);
        rgbPaint.setStrokeWidth(AppUtils.toPx(1, getResources()));
        rgbPaint.setColor(
                context.getResources().getColor(com.syneno.lightbox.darkrooms.R.color.color_line_in_rgb));
        redPaint.setStyle(Paint.Style.STROKE);
        redPaint.setStrokeWidth(AppUtils.toPx(1, getResources()));
        redPaint.setColor(
                context.getResources().getColor(com.syneno.lightbox.darkrooms.R.color.color_line_in_red));
        greenPaint.setStyle(Paint.Style.STROKE);
        greenPaint.setStrokeWidth(AppUtils.toPx(1, getResources()));
        greenPaint.setColor(
                context.getResources().getColor(com.syneno.lightbox.darkrooms.R.color.color_line_in_green));
        bluePaint.setStyle(Paint.Style.STROKE);
        bluePaint.setStrokeWidth(AppUtils.toPx(1, getResources()));
        bluePaint.setColor(
                context.getResources().getColor(com.syneno.lightbox.darkrooms.R.color.color_line_in_blue));

        binding =
                DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                        com.syneno.lightbox.darkrooms.R.layout.view_curver_rgb, this, true);
        resetSeekBars();
        binding.gradientPercent0.setBackgroundColor(Color.TRANSPARENT);
        binding.gradientPercent25.setBackgroundColor(Color.TRANSPARENT);
        binding.gradientPercent50.setBackgroundColor(Color.TRANSPARENT);
        binding.gradientPercent75.setBackgroundColor(Color.TRANSPARENT);
        binding.gradientPercent100.setBackgroundColor(Color.TRANSPARENT);

        // ViewGroups skip onDraw by default; without this call the curve would never be painted.
        setWillNotDraw(false);

        binding.seekBar0.setOnSeekBarChangeListener(new ZeroPercentSeekListener(this));

        binding.seekBar25.setOnSeekBarChangeListener(new Percent25SeekListener(this));

        binding.seekBar50.setOnSeekBarChangeListener(new Percent50SeekListener(this));

        binding.seekBar75.setOnSeekBarChangeListener(new Percent75SeekListener(this));

        binding.seekBar100.setOnSeekBarChangeListener(new Percent100SeekListener(this));

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public Canvas getCanvas() {
        return currentCanvas;
    }

    public Path getRgbPath() {
        return rgbPath;
    }

    public abstract void onPercentChanged(SeekBarPercent seekBar, int progress);


    /**
     * Bounds are inclusive. For example, with graphSize 200 and paddings 10 and 20, any y at or
     * below 30 or at or above 230 counts as out.
     */
    public final boolean isOutOfBounds(float y) {
        return y >= graphSize + graphPaddingLeft + graphPaddingTop || y <= graphPaddingLeft + graphPaddingTop;
    }

    /**
     * Anchor and Bezier control coordinates for the curve. onDraw fills every Y value except the
     * two X-matched control pairs; the X values are only read here.
     */
    public float startX = 0f;
    public float startY = 0f;

    public float startCtrlX = 0;
    public float startCtrlY = 0;

    public float endX1 = 0f;
    public float endY1 = 0f;

    public float endCtrlX1 = 0f;
    public float endCtrlY1 = 0f;

    public float ctrl2X = 0;
    public float ctrl2Y = 0;

    public float midX1 = 0;
    public float midY1 = 0;

    public float ctrl3X = 0;
    public float ctrl3Y = 0;

    public float endX2 = 0f;
    public float endY2 = 0f;

    public float ctrl4X = 0;
    public float ctrl4Y = 0;

    public float midX2 = 0;
    public float midY2 = 0;

    public float ctrl5X = 0;
    public float ctrl5Y = 0;

    public float endX3 = 0f;
    public float endY3 = 0f;

    public float ctrl6X = 0;
    public float ctrl6Y = 0;

    public float ctrl7X = 0;
    public float ctrl7Y = 0;

    public float lastX = 0f;
    public float lastY = 0f;

    /**
     * Keeps the given path references rather than copies and schedules a redraw.
     */
    public void setCurvePaths(Path red, Path green, Path blue) {
        this.redPath = red;
        this.greenPath = green;
        this.bluePath = blue;
        invalidate();
    }

    public void setSeekBarProgress(int progress, SeekBarPercent seekBar) {
        Timber.d("seekBar: " + seekBar + "progress" + progress);
        switch (seekBar) {
            case SEEK_BAR_PERCENT_0:
                this.binding.seekBar0.setProgress(progress);
                break;
            case SEEK_BAR_PERCENT_25:
                this.binding.seekBar25.setProgress(progress);
                break;
            case SEEK_BAR_PERCENT_50:
                this.binding.seekBar50.setProgress(progress);
                break;
            case SEEK_BAR_PERCENT_75:
                this.binding.seekBar75.setProgress(progress);
                break;
            case SEEK_BAR_PERCENT_100:
                this.binding.seekBar100.setProgress(progress);
                break;
        }
    }

    /**
     * Values equal to each bar's own position give the identity diagonal.
     */
    public final void resetSeekBars() {
        this.binding.seekBar0.setProgress(0);
        this.binding.seekBar25.setProgress(25);
        this.binding.seekBar50.setProgress(50);
        this.binding.seekBar75.setProgress(75);
        this.binding.seekBar100.setProgress(100);
    }


    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) return;

        currentCanvas = canvas;
        super.onDraw(canvas);
        // The path is reset so segments from earlier frames do not pile up.
        rgbPath.reset();

        int percent0 = binding.seekBar0.getProgress();
        int percent25 = binding.seekBar25.getProgress();
        int percent50 = binding.seekBar50.getProgress();
        int percent75 = binding.seekBar75.getProgress();
        int percent100 = binding.seekBar100.getProgress();

        // The percent-to-pixel product uses integer arithmetic before conversion to float. For
        // example, with graphSize 200 and paddings 10 and 20, percent0 0 gives 230 and percent25
        // 25 gives 200 - 50 + 30 = 180.
        startY = (graphSize - ((percent0 * graphSize) / 100)) + graphPaddingLeft + graphPaddingTop;

        endY1 = (graphSize - ((percent25 * graphSize) / 100)) + graphPaddingLeft + graphPaddingTop;

        endY2 = (graphSize - ((percent50 * graphSize) / 100)) + graphPaddingLeft + graphPaddingTop;

        endY3 = (graphSize - ((percent75 * graphSize) / 100)) + graphPaddingLeft + graphPaddingTop;

        lastY =
                (graphSize - ((percent100 * graphSize) / 100)) + graphPaddingLeft + graphPaddingTop;

        // Midpoints between neighbouring anchors; startCtrlY and ctrl7Y serve as controls, midY1
        // and midY2 as junctions.
        startCtrlY = ((startY + endY1) / 2);

        midY1 = ((endY1 + endY2) / 2);

        midY2 = ((endY2 + endY3) / 2);

        ctrl7Y = ((lastY + endY3) / 2);

        // Half of how far each interior anchor sits from the average of its two neighbouring
        // midpoints. A straight diagonal gives 0, for example 180 * 2 - (205 + 155) = 0.
        float diffY1 = (endY1 * 2 - (startCtrlY + midY1)) / 2;
        float diffY2 = (endY2 * 2 - (midY1 + midY2)) / 2;
        float diffY3 = (endY3 * 2 - (midY2 + ctrl7Y)) / 2;

        // Each control point is the segment midpoint shifted by the offset; NaN when both ends coincide
        endCtrlY1 = (startCtrlY - endY1) * (diffY1 / (startCtrlY - endY1) / 2) + (startCtrlY + endY1) / 2;

        // When the two ends differ, the expression reduces to the midpoint plus diffY / 2. For
        // example, endY1 180, midY1 155 and diffY1 4 give 2 + 167.5 = 169.5.
        ctrl2Y = (endY1 - midY1) * (diffY1 / (endY1 - midY1) / 2) + (endY1 + midY1) / 2;

        ctrl3Y = (midY1 - endY2) * (diffY2 / (midY1 - endY2) / 2) + (midY1 + endY2) / 2;

        ctrl4Y = (endY2 - midY2) * (diffY2 / (endY2 - midY2) / 2) + (endY2 + midY2) / 2;

        ctrl5Y = (midY2 - endY3) * (diffY3 / (midY2 - endY3) / 2) + (midY2 + endY3) / 2;

        ctrl6Y = (endY3 - ctrl7Y) * (diffY3 / (endY3 - ctrl7Y) / 2) + (endY3 + ctrl7Y) / 2;

        // A NaN control falls back to the previous frame's value only if one exists and its anchor
        // is not on the graph edge. Any NaN still left is replaced by clampToBounds below.
        if (Float.isNaN(ctrl6Y)) {
            if (prevCtrl6Y != 0 && !isOutOfBounds(endY3)) {
                ctrl6Y = prevCtrl6Y;
            }
        }
        if (Float.isNaN(ctrl5Y)) {
            if (prevCtrl5Y != 0 && !isOutOfBounds(endY3)) {
                ctrl5Y = prevCtrl5Y;
            }
        }
        if (Float.isNaN(ctrl4Y)) {
            if (prevCtrl4Y != 0 && !isOutOfBounds(endY2)) {
                ctrl4Y = prevCtrl4Y;
            }
        }
        if (Float.isNaN(ctrl3Y)) {
            if (prevCtrl3Y != 0 && !isOutOfBounds(endY2)) {
                ctrl3Y = prevCtrl3Y;
            }
        }
        if (Float.isNaN(ctrl2Y)) {
            if (prevCtrl2Y != 0 && !isOutOfBounds(endY1)) {
                ctrl2Y = prevCtrl2Y;
            }
        }
        if (Float.isNaN(endCtrlY1)) {
            if (prevEndCtrlY1 != 0 && !isOutOfBounds(endY1)) {
                endCtrlY1 = prevEndCtrlY1;
            }
        }

        // Each control is limited to the graph box, and any remaining NaN takes its anchor's Y.
        // Pairs share an anchor: ctrl6 and ctrl5 use endY3, ctrl4 and ctrl3 use endY2, ctrl2 and
        // endCtrl1 use endY1.
        ctrl6Y = clampToBounds(ctrl6Y, endY3);
        ctrl5Y = clampToBounds(ctrl5Y, endY3);

        ctrl4Y = clampToBounds(ctrl4Y, endY2);
        ctrl3Y = clampToBounds(ctrl3Y, endY2);

        ctrl2Y = clampToBounds(ctrl2Y, endY1);
        endCtrlY1 = clampToBounds(endCtrlY1, endY1);

        // The junctions are recomputed from the clamped controls, so they lie halfway between the
        // two controls on either side in Y.
        midY1 = (ctrl2Y + ctrl3Y) / 2;
        midY2 = (ctrl4Y + ctrl5Y) / 2;

        rgbPath.moveTo(startX, startY);

        rgbPath.cubicTo(startCtrlX, startCtrlY, endCtrlX1, endCtrlY1, endX1, endY1);

        // Each interior span is split into two cubics that meet at the junction, with the junction
        // itself repeated as the inner control.
        rgbPath.cubicTo(ctrl2X, ctrl2Y, midX1, midY1, midX1, midY1);
        rgbPath.cubicTo(midX1, midY1, ctrl3X, ctrl3Y, endX2, endY2);

        rgbPath.cubicTo(ctrl4X, ctrl4Y, midX2, midY2, midX2, midY2);
        rgbPath.cubicTo(midX2, midY2, ctrl5X, ctrl5Y, endX3, endY3);

        rgbPath.cubicTo(ctrl6X, ctrl6Y, ctrl7X, ctrl7Y, lastX, lastY);


        // The channel paths are drawn first so the combined curve appears on top.
        canvas.drawPath(redPath, redPaint);
        canvas.drawPath(greenPath, greenPaint);
        canvas.drawPath(bluePath, bluePaint);
        canvas.drawPath(rgbPath, rgbPaint);
        // Saved after clamping, so a reused value is always inside the graph box.
        prevCtrl6Y = ctrl6Y;
        prevCtrl5Y = ctrl5Y;
        prevCtrl4Y = ctrl4Y;
        prevCtrl3Y = ctrl3Y;
        prevCtrl2Y = ctrl2Y;
        prevEndCtrlY1 = endCtrlY1;
    }

    public void setType(String type) {
    }

    /**
     * NaN fails both comparisons, so it only reaches the third branch. For example, with bounds 30
     * and 230, 250 gives 230, 10 gives 30 and NaN gives the fallback.
     */
    public final float clampToBounds(float val, float fallback) {
        float result = val;
        if (val > graphSize + graphPaddingLeft + graphPaddingTop) {
            result = graphSize + graphPaddingLeft + graphPaddingTop;
        } else if (val < graphPaddingLeft + graphPaddingTop) {
            result = graphPaddingLeft + graphPaddingTop;
        } else if (Float.isNaN(val)) {
            result = fallback;
        }
        return result;
    }

    /**
     * This checks the view's own visibility, not the parameter. The aligner is posted for VISIBLE
     * or INVISIBLE but not GONE, and post defers it until after this call returns.
     */
    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (getVisibility() == View.VISIBLE || getVisibility() == View.INVISIBLE)
            post(new ControlLayoutAligner(this));
    }

    /**
     * Takes a color resource id and resolves it through ContextCompat before applying it to all
     * five bar backgrounds.
     */
    public void setBackgroundColorSeekBar(int background){
        binding.backgroundPercent0.setBackgroundColor(ContextCompat.getColor(getContext(), background));
        binding.backgroundPercent25.setBackgroundColor(ContextCompat.getColor(getContext(), background));
        binding.backgroundPercent50.setBackgroundColor(ContextCompat.getColor(getContext(), background));
        binding.backgroundPercent75.setBackgroundColor(ContextCompat.getColor(getContext(), background));
        binding.backgroundPercent100.setBackgroundColor(ContextCompat.getColor(getContext(), background));

    }

    /**
     * Takes a drawable resource id for the gradient overlays, which the constructor sets to
     * transparent.
     */
    public void setBackgroundGradientSeekBar(int background){
        binding.gradientPercent0.setBackgroundResource(background);
        binding.gradientPercent25.setBackgroundResource(background);
        binding.gradientPercent50.setBackgroundResource(background);
        binding.gradientPercent75.setBackgroundResource(background);
        binding.gradientPercent100.setBackgroundResource(background);
    }


    /**
     * One constant per bar, in the same order as the bars run from 0 to 100 percent.
     */
    public static enum SeekBarPercent {
        SEEK_BAR_PERCENT_0,
        SEEK_BAR_PERCENT_25,
        SEEK_BAR_PERCENT_50,
        SEEK_BAR_PERCENT_75,
        SEEK_BAR_PERCENT_100
    }

    /**
     * Implemented by the per-channel listeners. onTrackingStopped carries the before and after
     * values that those listeners record as history.
     */
    public interface OnCurveChangeListener {

        void onProgressChanged(int progress, SeekBarPercent bar);

        void onTrackingStopped(int before, int after, SeekBarPercent bar);
    }
}
