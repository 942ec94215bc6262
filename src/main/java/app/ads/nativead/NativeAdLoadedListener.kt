package app.ads.nativead

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Caches a loaded native ad for adUnitId and shows it in container. reason says why the load was
 * made (0 cached ad expired, 1 no cached ad for this unit, 2 empty cache).
 */
class NativeAdLoadedListener(
    reason: Int,
    private val layoutType: Int,
    config: FirebaseRemoteConfig,
    private val adUnitId: String,
    private val activity: AppCompatActivity,
    private val container: FrameLayout,
    private val style: NativeAdStyle
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // timestamp holds the expiry time: a load at t ms stores t + 3,600,000.
        val model = NativeAdModel()
        model.adUnitId = adUnitId
        // A native ad should be shown within an hour of loading.
        model.timestamp = System.currentTimeMillis() + 60 * 60 * 1000L
        model.nativeAd = nativeAd
        // The model is cached before binding, so it stays cached even if binding throws.
        NativeAdRenderer.getNativeAds()!!.add(model)
        NativeAdRenderer.bindNativeAd(activity, layoutType, model, container, style)
    }
}
