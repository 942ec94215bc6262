/*
 * Draws one star as two stacked ImageViews holding ClipDrawables, the filled one revealed from the
 * left and the empty one from the right. setPartialFilled splits the 0 to 10000 clip level between
 * them.
 */
package app.rating.view;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class RatingStarView extends RelativeLayout {
    public ImageView filledImage;
    public ImageView emptyImage;

    public RatingStarView(Context context) {
        super(context);

        filledImage = new ImageView(getContext());
        filledImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        emptyImage = new ImageView(getContext());
        emptyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        addView(filledImage);
        addView(emptyImage);
    }

    public void setEmptyDrawable(Drawable drawable) {
        ClipDrawable clipDrawable = new ClipDrawable(drawable, Gravity.RIGHT, ClipDrawable.HORIZONTAL);
        emptyImage.setImageDrawable(clipDrawable);
    }

    public void setFilledDrawable(Drawable drawable) {
        ClipDrawable clipDrawable = new ClipDrawable(drawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
        filledImage.setImageDrawable(clipDrawable);
    }

    public void setPartialFilled(float progress) {
        // Only the fractional part is used. 1.5 gives 5000 for each half, while 3.0 or 0 yield 0,
        // which becomes 10000, a fully filled star.
        int index = (int) ((progress % 1) * 10000);
        if (index == 0) {
            index = 10000;
        }
        filledImage.setImageLevel(index);
        emptyImage.setImageLevel(10000 - index);
    }
}
