package app.curve;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ControlLayoutAligner implements Runnable {
    public final CurveView layout;

    public ControlLayoutAligner(CurveView layout) {
        this.layout = layout;
    }

    // Sizes the seek bars to the view height and caches the x positions of the columns and of the points between them.
    @Override
    public final void run() {
        // Reads measured sizes, so this has to run after layout; before the first measure pass
        // every size is 0.
        layout.headerHeight = layout.binding.header.getMeasuredHeight();
        layout.selectorHeight = layout.binding.greenSelector.getMeasuredHeight();
        // The seek bar length is the view height less the selector height, e.g. 800 - 80 = 720,
        // and it is used as each bar's width.
        layout.seekBarLength = layout.getMeasuredHeight() - layout.selectorHeight;
        ViewGroup.MarginLayoutParams params0 = (ConstraintLayout.a) layout.binding.seekBar0.getLayoutParams();
        ViewGroup.MarginLayoutParams params25 = (ConstraintLayout.a) layout.binding.seekBar25.getLayoutParams();
        ViewGroup.MarginLayoutParams params50 = (ConstraintLayout.a) layout.binding.seekBar50.getLayoutParams();
        ViewGroup.MarginLayoutParams params75 = (ConstraintLayout.a) layout.binding.seekBar75.getLayoutParams();
        ViewGroup.MarginLayoutParams params100 = (ConstraintLayout.a) layout.binding.seekBar100.getLayoutParams();
        int seekBarLength = layout.seekBarLength;
        params0.width = seekBarLength;
        params25.width = seekBarLength;
        params50.width = seekBarLength;
        params75.width = seekBarLength;
        params100.width = seekBarLength;
        // Only column0 is measured, so the same half width is applied to every column.
        int halfColumnWidth = layout.binding.column0.getMeasuredWidth() / 2;
        layout.binding.seekBar0.setLayoutParams(params0);
        layout.binding.seekBar25.setLayoutParams(params25);
        layout.binding.seekBar50.setLayoutParams(params50);
        layout.binding.seekBar75.setLayoutParams(params75);
        layout.binding.seekBar100.setLayoutParams(params100);
        float halfWidth = halfColumnWidth;
        // The x of a column plus half its width is that column's centre.
        layout.columnX0 = layout.binding.column0.getX() + halfWidth;
        layout.columnX25 = layout.binding.column25.getX() + halfWidth;
        layout.columnX50 = layout.binding.column50.getX() + halfWidth;
        layout.columnX75 = layout.binding.column75.getX() + halfWidth;
        layout.columnX100 = layout.binding.column100.getX() + halfWidth;
        // Midpoints between neighbouring column centres, e.g. 10 and 110 give 60.
        layout.midX0To25 = (layout.columnX0 + layout.columnX25) / 2.0F;
        layout.midX25To50 = (layout.columnX25 + layout.columnX50) / 2.0F;
        layout.midX50To75 = (layout.columnX50 + layout.columnX75) / 2.0F;
        layout.midX75To100 = (layout.columnX100 + layout.columnX75) / 2.0F;
        // Points halfway between a column and a midpoint, e.g. midpoint 60 and column 110 give 85.
        layout.threeQuarterX0To25 = (layout.midX0To25 + layout.columnX25) / 2.0F;
        layout.quarterX25To50 = (layout.columnX25 + layout.midX25To50) / 2.0F;
        layout.threeQuarterX25To50 = (layout.midX25To50 + layout.columnX50) / 2.0F;
        layout.quarterX50To75 = (layout.columnX50 + layout.midX50To75) / 2.0F;
        layout.threeQuarterX50To75 = (layout.midX50To75 + layout.columnX75) / 2.0F;
        layout.quarterX75To100 = (layout.columnX75 + layout.midX75To100) / 2.0F;
        layout.marginPx = e.i.a.a.j(16, layout.getResources());
    }
}
