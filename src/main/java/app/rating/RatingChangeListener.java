package app.rating;

import app.rating.view.listener.OnRatingChangeListener;

/**
 * Only keeps a reference to the dialog it was attached to.
 */
public class RatingChangeListener implements OnRatingChangeListener {

    public final RateDialog dialog;

    public RatingChangeListener(RateDialog dialog) {
        this.dialog = dialog;
    }
}
