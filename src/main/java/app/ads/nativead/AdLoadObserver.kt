package app.ads.nativead

import android.content.Context
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.viewmodel.AdsState
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.syneno.lightbox.darkrooms.R
import java.util.Objects

/**
 * Shows a cached native ad for adUnitId while it is unexpired; otherwise it requests a new one
 * behind a shimmer placeholder. T must be AdsState, or the cast below throws.
 */
class AdLoadObserver<T>(
    private val activity: AppCompatActivity,
    private val layoutType : Int,
    private val container: FrameLayout,
    private val style: NativeAdStyle,
    private val adUnitId: String,
    private val callback : HomeAdCallback
) : Observer<T> {
    override fun onChanged(value: T) {
        // Xử lý trạng thái quảng cáo
        val adsState = value as AdsState
        // When ads are disabled or there is no connected network, only onLoadFailed is called and
        // nothing is inflated.
        if (adsState.enabled) {
            // Kiểm tra kết nối mạng
            val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo != null && networkInfo.isConnected) {
                // Thực hiện các công việc khác liên quan đến quảng cáo và đối tượng UI
                var inflater: LayoutInflater? = null
                // Inflate your custom layout here
                val loadingView = if(style.showMedia) {
                    inflater = activity.layoutInflater
                    inflater.inflate(R.layout.layout_shimmer_loading, null) as LinearLayout

                } else {
                    // Inflate the appropriate layout depending on whether media is shown or not
                    inflater = activity.layoutInflater
                    inflater.inflate(R.layout.layout_shimmer_loading_no_media, null) as LinearLayout
                }

                val shimmerLayout = loadingView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)!!
                // The placeholder is added before any request so that ShimmerAdListener or
                // bindNativeAd can remove it later.
                container.addView(loadingView)
                shimmerLayout.visibility = View.VISIBLE
                shimmerLayout.startShimmer()

                // config is passed unchanged to every NativeAdLoadedListener created below.
                val config = Firebase.remoteConfig
                val adLoader = AdLoader.Builder(activity, adUnitId)
                val count = NativeAdRenderer.getNativeAds()?.size
                if (count!! > 0) {
                    val iterator = NativeAdRenderer.getNativeAds()!!.iterator()
                    var mismatches = 0
                    while (iterator.hasNext()) {
                        val nativeAdModel = iterator.next()
                        if (nativeAdModel.adUnitId == adUnitId) {
                            // timestamp is an expiry time. A matching ad is reused until that
                            // moment, and returning here skips the network request.
                            if (nativeAdModel.timestamp >= System.currentTimeMillis()) {
                                NativeAdRenderer.bindNativeAd(activity, layoutType ,nativeAdModel, container, style)
                                Objects.requireNonNull(callback)
                                return
                            } else {
                                // Removing through the iterator keeps the loop valid. The loop
                                // goes on, so a later unexpired match can still be shown.
                                iterator.remove()
                                // Ad has expired, load a new one
                                adLoader.forNativeAd(NativeAdLoadedListener(0, layoutType ,config, adUnitId, activity, container, style))
                            }
                        } else {
                            // Ad belongs to another ad unit, load a new one if no ad in the list matched adUnitId
                            mismatches += 1
                            // Size is read live, so removals shrink it. With three cached ads for
                            // other units, the third mismatch registers the listener.
                            if (mismatches == NativeAdRenderer.getNativeAds()!!.size) {
                                adLoader.forNativeAd(NativeAdLoadedListener(1, layoutType ,config, adUnitId, activity, container, style))
                            }
                        }
                    }
                } else {
                    // If the list is empty, load a new ad
                    adLoader.forNativeAd(NativeAdLoadedListener(2, layoutType ,config, adUnitId, activity, container, style))
                }

                // One request is sent after the loop. The listener's first argument differs by
                // path: 0 for expired, 1 for no match, 2 for an empty list.
                val adListener = ShimmerAdListener(callback ,shimmerLayout, container, loadingView)
                adLoader.withAdListener(adListener).build().loadAd(AdRequest.Builder().build())
            } else {
                // Không có kết nối mạng, thực hiện các công việc liên quan đến Ads mặc định
                callback.onLoadFailed() // Gọi phương thức callback để ẩn quảng cáo
            }
        } else {
            callback.onLoadFailed() // Gọi phương thức callback để ẩn quảng cáo
        }
    }
}
