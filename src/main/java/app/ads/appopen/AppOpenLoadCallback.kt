package app.ads.appopen

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.renmerel.trueads.admob.open.AppOpenAdAdmob
import java.util.Date

/**
 * Callback khi quảng cáo mở ứng dụng được tải xong hoặc tải thất bại.
 */
class AppOpenLoadCallback(
    val admob: AppOpenAdAdmob,
    val listener: AdFlowListener?,
    val showOnLoad: Boolean
) : AppOpenAd.AppOpenAdLoadCallback() {

    /**
     * A load failure calls proceed, so the splash flow is not left waiting for an ad.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        (listener as AdFlowListener).proceed()
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        super.onAdLoaded(ad)

        // Lưu lại thông tin quảng cáo và thời gian tải
        admob.appOpenAd = ad
        // Load time is kept in epoch milliseconds alongside the stored ad.
        admob.loadTime = (Date()).time
        timber.log.Timber.d("onLoadedAdsOpenApp")
        Log.e("Control Ads ", "load ad open app done")

        // Gán callback hiển thị toàn màn hình
        admob.appOpenAd?.fullScreenContentCallback = AppOpenFullScreenCallback(this)

        // Hiển thị ngay nếu được yêu cầu
        if (showOnLoad) {
            // Dismissal or a failed show is handled by the AppOpenFullScreenCallback assigned
            // above, which clears the ad or calls proceed.
            admob.appOpenAd?.show(admob.currentActivity)
        } else {
            (listener as AdFlowListener).onAdsOpenLoadedButNotShow()
        }
    }
}
