/*
 * Lays out the five vertical curve controls of a CurveView and caches the geometry used to draw
 * the curve. It sizes each seek bar from the view height. It then stores the x of each column
 * centre, the midpoints and quarter points between those centres, and the graph's top offset, side
 * padding and track length. It reads measured sizes and positions, so it must run after the views
 * are laid out.
 */
package app.curve;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.core.AppUtils;

public final class ControlLayoutAligner implements Runnable {
    public final CurveView layout;

    public ControlLayoutAligner(CurveView layout) {
        this.layout = layout;
    }

    // Sizes the seek bars to the view height and caches the x positions of the columns and of the points between them.
    @Override
    public final void run() {
        int selectorHeight = layout.binding.percent0Label.getMeasuredHeight();
        // The bars are turned, so their width is their on-screen length; e.g. a 600px view with a
        // 40px label row gives 560px.
        int seekBarLength = layout.getMeasuredHeight() - selectorHeight;
        ViewGroup.MarginLayoutParams params0 = (ConstraintLayout.LayoutParams) layout.binding.seekBar0.getLayoutParams();
        ViewGroup.MarginLayoutParams params25 = (ConstraintLayout.LayoutParams) layout.binding.seekBar25.getLayoutParams();
        ViewGroup.MarginLayoutParams params50 = (ConstraintLayout.LayoutParams) layout.binding.seekBar50.getLayoutParams();
        ViewGroup.MarginLayoutParams params75 = (ConstraintLayout.LayoutParams) layout.binding.seekBar75.getLayoutParams();
        ViewGroup.MarginLayoutParams params100 = (ConstraintLayout.LayoutParams) layout.binding.seekBar100.getLayoutParams();
        params0.width = seekBarLength;
        params25.width = seekBarLength;
        params50.width = seekBarLength;
        params75.width = seekBarLength;
        params100.width = seekBarLength;
        // Integer halving drops an odd pixel, e.g. a 41px column gives 20.
        int halfColumnWidth = layout.binding.column0.getMeasuredWidth() / 2;
        layout.binding.seekBar0.setLayoutParams(params0);
        layout.binding.seekBar25.setLayoutParams(params25);
        layout.binding.seekBar50.setLayoutParams(params50);
        layout.binding.seekBar75.setLayoutParams(params75);
        layout.binding.seekBar100.setLayoutParams(params100);
        float halfWidth = halfColumnWidth;
        // A column's left edge plus half its width is its centre, where the bar for that column
        // sits.
        layout.startX = layout.binding.column0.getX() + halfWidth;
        layout.endX1 = layout.binding.column25.getX() + halfWidth;
        layout.endX2 = layout.binding.column50.getX() + halfWidth;
        layout.endX3 = layout.binding.column75.getX() + halfWidth;
        layout.lastX = layout.binding.column100.getX() + halfWidth;
        // Midpoints of neighbouring centres, e.g. centres at 20 and 120 give 70.
        layout.startCtrlX = (layout.startX + layout.endX1) / 2.0F;
        layout.midX1 = (layout.endX1 + layout.endX2) / 2.0F;
        layout.midX2 = (layout.endX2 + layout.endX3) / 2.0F;
        layout.ctrl7X = (layout.lastX + layout.endX3) / 2.0F;
        // Quarter points lie halfway between a centre and the adjacent midpoint, e.g. 70 and 120
        // give 95.
        layout.endCtrlX1 = (layout.startCtrlX + layout.endX1) / 2.0F;
        layout.ctrl2X = (layout.endX1 + layout.midX1) / 2.0F;
        layout.ctrl3X = (layout.midX1 + layout.endX2) / 2.0F;
        layout.ctrl4X = (layout.endX2 + layout.midX2) / 2.0F;
        layout.ctrl5X = (layout.midX2 + layout.endX3) / 2.0F;
        layout.ctrl6X = (layout.endX3 + layout.ctrl7X) / 2.0F;
        // The bars turn about their centres, which sit on the column centres. Their 16dp end
        // paddings keep the thumb off both ends, so the track is that much shorter.
        layout.graphPaddingTop = (int) (layout.binding.column0.getY() + (layout.binding.column0.getMeasuredHeight() - seekBarLength) / 2f);
        layout.graphPaddingLeft = AppUtils.toPx(16, layout.getResources());
        // E.g. 560px less two 32px paddings leaves a 496px track.
        layout.graphSize = seekBarLength - 2 * layout.graphPaddingLeft;
    }
}
