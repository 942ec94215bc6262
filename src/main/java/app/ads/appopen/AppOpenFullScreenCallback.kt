package app.ads.appopen

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Callback khi quảng cáo toàn màn hình (App Open) bị đóng hoặc hiển thị thất bại.
 */
class AppOpenFullScreenCallback(
    val loadCallback: AppOpenLoadCallback
) : FullScreenContentCallback() {

    /**
     * The listener must not be null, because the cast throws otherwise,
     * including on null. Clearing the stored ad stops a dismissed ad from being reused.
     */
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        loadCallback.admob.appOpenAd = null
        (loadCallback.listener as AdFlowListener).onShowAdsOpenAppDismissed()
    }

    /**
     * A failed show still calls proceed, so the splash flow goes on without the ad.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        (loadCallback.listener as AdFlowListener).proceed()
    }
}
