package app.rating;

import app.rating.view.listener.OnRatingChangeListener;
import company.librate.view.RotationRatingBar;

/**
 * Marks the dialog as rated once at least one star is chosen.
 */
public class RatingChangeListener implements OnRatingChangeListener {

    public final RateDialog dialog;

    public RatingChangeListener(RateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRatingChange(RotationRatingBar ratingBar, float rating) {
        dialog.rated = rating > 0;
    }
}
