/*
 * Callbacks that report how an interstitial show request ended: dismissed, failed or skipped.
 */
package ads.interstitial

interface InterstitialAdListener {
    fun onAdDismissed()
    fun onAdFailedToShow()
    fun onAdSkipped()
}
