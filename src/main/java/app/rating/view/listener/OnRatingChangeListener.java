package app.rating.view.listener;

import company.librate.view.RotationRatingBar;

/**
 * Told by the rating bar each time its rating changes.
 */
public interface OnRatingChangeListener {
    /**
     * rating is the bar's new value, passed along with the bar that changed.
     */
    void onRatingChange(RotationRatingBar ratingBar, float rating);
}
