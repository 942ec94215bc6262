/*
 * Holds one cached native ad together with its ad unit id and expiry time.
 */
package app.ads.nativead

import com.google.android.gms.ads.nativead.NativeAd

class NativeAdModel {
    var adUnitId = ""
    var timestamp: Long = 0
    var nativeAd: NativeAd? = null
}
