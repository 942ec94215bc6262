package app.ads.nativead

/**
 * Told when no native ad can be shown (ads off, offline, or the load failed).
 */
interface HomeAdCallback {
    fun onLoadFailed()
}
