package app.ads.nativead

/**
 * Marker type only. Every user here casts it to HomeFragment.AdCallback, so any other
 * implementation throws ClassCastException.
 */
interface HomeAdCallback
