/*
 * Clears the shimmer placeholder once the AdLoader built by AdLoadObserver reports back, whether
 * the load succeeded or failed. Only a failure also calls callback.onLoadFailed, so the caller
 * learns no ad will show.
 */
package app.ads.nativead

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import java.util.Objects

class ShimmerAdListener(private val callback : HomeAdCallback,
private val shimmerLayout: ShimmerFrameLayout,
private val adContainer: FrameLayout,
private val loadingView: LinearLayout,) : AdListener() {
    override fun onAdLoaded() {
        super.onAdLoaded()
        // The callback is expected to be the home fragment's ad callback
        Objects.requireNonNull(callback)
        shimmerLayout.stopShimmer()
        shimmerLayout.visibility = View.GONE
        // Removes only loadingView and leaves any other children of the container in place.
        adContainer.removeView(loadingView)
    }

    override fun onAdClicked() {
        super.onAdClicked()
        Objects.requireNonNull(callback)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        callback.onLoadFailed()
        shimmerLayout.stopShimmer()
        shimmerLayout.visibility = View.GONE
        adContainer.removeView(loadingView)
    }
}
