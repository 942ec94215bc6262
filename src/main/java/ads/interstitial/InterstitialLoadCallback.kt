/*
 * Stores the result of an interstitial load in the shared field of InterstitialAds: the ad on
 * success, null on failure. When the field is null, showAd reports failure instead of showing.
 */
package ads.interstitial

import android.content.ContentValues.TAG
import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d(TAG, adError.message)
        InterstitialAds.interstitialAd = null
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Log.d(TAG, "Ad was loaded.")
        InterstitialAds.interstitialAd = interstitialAd
    }
}
