/*
 * Starts loading an interstitial whenever the observed state is enabled and no ad is held, so that
 * showAd has one ready.
 */
package ads.interstitial

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import app.viewmodel.AdsState

class InterstitialObserver(private val context: AppCompatActivity) : Observer<AdsState> {
    override fun onChanged(value: AdsState) {
        if (value.enabled) {
            InterstitialAds.mIdInterstitialAd = InterstitialAds.mIdInterstitialAd
            val adRequest = AdRequest.Builder().build()
            // Skipping the load while an ad is held keeps repeated enabled updates from replacing
            // an ad that is ready.
            if (InterstitialAds.interstitialAd == null) {
                InterstitialAd.load(
                    context,
                    InterstitialAds.mIdInterstitialAd,
                    adRequest,
                    InterstitialLoadCallback()
                )
            }
        }

    }
}
