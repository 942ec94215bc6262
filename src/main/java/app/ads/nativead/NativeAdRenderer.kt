/*
 * Keeps a process-wide cache of loaded native ads and renders one into a container.
 * loadAndShowNative hooks an AdLoadObserver to the shared ads state. That observer prunes the
 * cache through getNativeAds and calls bindNativeAd when it finds a fresh cached ad. bindNativeAd
 * inflates the template for layoutType, fills it from the ad and the style, and swaps it into the
 * container.
 */
package app.ads.nativead

import android.app.Activity
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Button
import android.widget.TextView
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.viewmodel.AdsState
import app.viewmodel.SharedStateViewModel
import com.google.android.gms.ads.nativead.NativeAdView
import com.syneno.lightbox.darkrooms.R
import java.util.ArrayList

object NativeAdRenderer {
    /**
     * Starts empty and is never reassigned, so callers' !! on getNativeAds() holds. The getter
     * hands out this live list, so AdLoadObserver's iterator.remove() prunes the shared cache
     * itself.
     */
    private var nativeAds: ArrayList<NativeAdModel>? = ArrayList()

    fun getNativeAds(): ArrayList<NativeAdModel>? {
        return nativeAds
    }

    /**
     * Shows a native ad for adUnitId in container (big-button template) each time the shared ads
     * state changes while activity is alive; callback hears when none can be shown.
     */
    fun loadAndShowNative(
        activity: AppCompatActivity,
        adUnitId: String,
        container: FrameLayout,
        style: NativeAdStyle,
        callback: HomeAdCallback
    ) {
        // Each new ads state reruns AdLoadObserver's whole load path, and layoutType 1 selects the
        // big-button template.
        SharedStateViewModel.getInstance().observe(activity, AdLoadObserver<AdsState>(activity, 1, container, style, adUnitId, callback))
    }

    fun bindNativeAd(
        activity: Activity,
        layoutType : Int,
        nativeAdModel: NativeAdModel,
        container: FrameLayout,
        style: NativeAdStyle
    ) {
        // Template per layoutType: 1 big button, 2 small button, 3 small circular button, 4
        // vertical; any other layoutType leaves adView null.
        var adView: NativeAdView? = null
        if(layoutType == 1) {
            adView = activity.layoutInflater.inflate(R.layout.admob_native_layout_big_button, null) as NativeAdView
        } else if (layoutType == 2) {
            adView = activity.layoutInflater.inflate(R.layout.admob_native_layout_small_button, null) as NativeAdView
        } else if (layoutType == 3) {
            adView = activity.layoutInflater.inflate(R.layout.admob_native_layout_small_button_circle, null) as NativeAdView
        } else if (layoutType == 4) {
            adView = activity.layoutInflater.inflate(R.layout.admob_native_layout_vertical, null) as NativeAdView
        }

        // For example, layoutType 0 binds nothing and leaves the container as it was.
        if (adView == null) {
            return
        }

        // Set the style for the native ad view
        adView.background = style.background
        // Each template must contain these ids with the matching view types, since the casts below
        // throw otherwise.
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)

        // Set the text and buttons for the native ad view
        (adView.headlineView as TextView).text = nativeAdModel.nativeAd!!.headline
        (adView.headlineView as TextView).setTextColor(style.headlineTextColor)
        (adView.headlineView as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, style.headlineTextSize)

        // show media
        if (style.showMedia) {
            // Media content is only set when showMedia is on; otherwise the media view is GONE and
            // takes no space.
            adView.mediaView.visibility = View.VISIBLE
            adView.mediaView.mediaContent = nativeAdModel.nativeAd!!.mediaContent
        } else {
            adView.mediaView.visibility = View.GONE
        }

        // A missing body or call to action makes its view INVISIBLE, so it keeps its space, unlike
        // the GONE used for media and icon.
        if (nativeAdModel.nativeAd!!.body == null) {
            adView.bodyView.visibility = View.INVISIBLE
        } else {
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAdModel.nativeAd!!.body
            (adView.bodyView as TextView).setTextColor(style.bodyTextColor)
            (adView.bodyView as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, style.bodyTextSize)
        }

        if (nativeAdModel.nativeAd!!.callToAction == null) {
            adView.callToActionView.visibility = View.INVISIBLE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAdModel.nativeAd!!.callToAction
            (adView.callToActionView as Button).background = style.buttonBackground
            (adView.callToActionView as Button).setTextSize(TypedValue.COMPLEX_UNIT_PX, style.buttonTextSize)
            (adView.callToActionView as Button).setTextColor(style.buttonTextColor)
        }

        // With showIcon false the icon is hidden even when the ad has one.
        if (nativeAdModel.nativeAd!!.icon == null || !style.showIcon) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAdModel.nativeAd!!.icon!!.drawable)
            (adView.iconView as ImageView).background = style.iconBackground
            adView.iconView.visibility = View.VISIBLE
        }
        // Add the native ad view to the container
        adView.setNativeAd(nativeAdModel.nativeAd!!)
        // On a cache hit this also removes the shimmer view that AdLoadObserver added just before,
        // so only the ad view remains.
        container.removeAllViews()
        container.addView(adView)
    }
}
