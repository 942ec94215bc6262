/*
 * Decides whether to show the preloaded interstitial, shows it, and requests a new one after
 * dismissal. The ad is held in a shared companion field. InterstitialLoadCallback fills that
 * field, the full-screen callback clears it, and showAd reads it. mIdInterstitialAd must be set
 * before any reload. A timestamp in private preferences limits shows to one per remote-config
 * interval. Each showAd call reports skipped or failed at once, or passes the outcome to
 * FullScreenListener.
 */
package ads.interstitial

import android.app.Activity
import android.content.ContentValues.TAG
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

class InterstitialAds {
    fun showAd(context: Activity, showInterstitialAdsAdmobListener: InterstitialAdListener) {
        val remoteConfig = Firebase.remoteConfig

        // The stored default of 30000 marks that no show has happened yet. On the first call it is
        // replaced by the current time, and the ad is allowed at once.
        val isShow = if (context.getSharedPreferences("CONTROL_ADS_PREFS", Context.MODE_PRIVATE)
                .getLong("type_ads_admob_interstitial", 30000) == 30000L
        ) {
            val time = System.currentTimeMillis()
            val editor =
                context.getSharedPreferences("CONTROL_ADS_PREFS", Context.MODE_PRIVATE).edit()
            editor.putLong("type_ads_admob_interstitial", time)
            editor.apply()
            true
        } else {
            val time = context.getSharedPreferences("CONTROL_ADS_PREFS", Context.MODE_PRIVATE)
                .getLong("type_ads_admob_interstitial", 30000)
            val showAfterTimesFromFirebase =
                remoteConfig.getLong("ads_admob_interstitial_show_after_times");
            // Example: with the last show at 1,000,000 ms and an interval of 60,000, a show is
            // allowed only once the clock passes 1,060,000. Each allowed show restarts the
            // interval, even when no ad is loaded.
            if (time + showAfterTimesFromFirebase < System.currentTimeMillis()) {
                val now = System.currentTimeMillis()
                val editor =
                    context.getSharedPreferences("CONTROL_ADS_PREFS", Context.MODE_PRIVATE).edit()
                editor.putLong("type_ads_admob_interstitial", now)
                editor.apply()
                true
            } else false
        }

        if (isShow) {
            if (interstitialAd != null) {
                // The callback is attached before show, so that dismissal and show failures reach
                // this caller's listener.
                interstitialAd!!.fullScreenContentCallback =
                    FullScreenListener(showInterstitialAdsAdmobListener, context)
                interstitialAd?.show(context)
            } else {
                showInterstitialAdsAdmobListener.onAdFailedToShow()
            }
        } else {
            showInterstitialAdsAdmobListener.onAdSkipped()
        }
    }

    /**
     * Passes full-screen outcomes to the caller's listener and clears the shared ad, so the next
     * showAd does not reuse it.
     */
    class FullScreenListener(
        private val listener: InterstitialAdListener,
        private val activity: Activity
    ) : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            Log.d(TAG, "Ad was dismissed.")

            listener.onAdDismissed()
            // Clearing the ad first makes the check below always pass, so a new ad is requested
            // after every dismissal. That ad arrives later through InterstitialLoadCallback.
            interstitialAd = null
            val request = AdRequest.Builder().build()
            if (interstitialAd == null) {
                InterstitialAd.load(
                    activity,
                    mIdInterstitialAd,
                    request,
                    InterstitialLoadCallback()
                )
            }
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            Log.d(TAG, "Ad failed to show.")
            // This path requests no new ad, so showAd reports failure until something else loads
            // one.
            interstitialAd = null
            listener.onAdFailedToShow()
        }

        override fun onAdShowedFullScreenContent() {
            Log.d(TAG, "Ad showed fullscreen content.")
        }
    }

    companion object {
        /**
         * Shared by showAd, the load callback and InterstitialObserver; null means no ad is ready
         * to show.
         */
        var interstitialAd: InterstitialAd? = null
        /**
         * Must be assigned before any load, or reading it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mIdInterstitialAd: String
        val instance = InterstitialAds()
    }
}
