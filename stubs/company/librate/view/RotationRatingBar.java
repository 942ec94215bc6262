// Stand-in for company.librate.view.RotationRatingBar (the rating library behind the rate dialog,
// not served here): a small working replacement written from this project's calls. The stars are
// the project's own copy of the library's star view (app.rating.view.RatingStarView).
package company.librate.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import app.rating.view.RatingStarView;
import app.rating.view.listener.OnRatingChangeListener;

/**
 * A row of five stars. Touching or dragging along the row sets the rating to the number of stars
 * up to the finger; the listener hears each change.
 */
public class RotationRatingBar extends LinearLayout {

    private static final int NUM_STARS = 5;

    private float rating;
    private OnRatingChangeListener listener;

    public RotationRatingBar(Context context) {
        this(context, null);
    }

    public RotationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        int margin = size / 8;
        // This stub always builds five stars and reads nothing from attrs, unlike the library,
        // where XML attributes set the star count and star drawables.
        for (int i = 0; i < NUM_STARS; i++) {
            RatingStarView star = new RatingStarView(context);
            star.setFilledDrawable(star(size, Color.rgb(0xff, 0xc1, 0x07)));
            star.setEmptyDrawable(star(size, Color.LTGRAY));
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            addView(star, params);
        }
        showRating();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public float getRating() {
        return rating;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int stars = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    if (event.getX() > getChildAt(i).getLeft()) {
                        stars = i + 1;
                    }
                }
                if (stars != rating) {
                    rating = stars;
                    // The stars change at once here; the library's RotationRatingBar animates them
                    // with a rotation.
                    showRating();
                    if (listener != null) {
                        listener.onRatingChange(this, rating);
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void showRating() {
        for (int i = 0; i < getChildCount(); i++) {
            RatingStarView star = (RatingStarView) getChildAt(i);
            if (i < rating) {
                star.setPartialFilled(i + 1);
            } else {
                star.filledImage.setImageLevel(0);
                star.emptyImage.setImageLevel(10000);
            }
        }
    }

    /** A plain five-pointed star of the given size and colour. */
    private static ShapeDrawable star(int size, int color) {
        Path path = new Path();
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            double radius = i % 2 == 0 ? 50 : 20;
            float x = (float) (50 + radius * Math.cos(angle));
            float y = (float) (50 + radius * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, 100, 100));
        drawable.getPaint().setColor(color);
        drawable.setIntrinsicWidth(size);
        drawable.setIntrinsicHeight(size);
        return drawable;
    }
}
