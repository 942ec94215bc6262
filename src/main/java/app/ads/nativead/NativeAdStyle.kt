/*
 * Collects the default look of a native ad, read from app resources at construction. Every field
 * is mutable, so a caller can override it before passing the style on. bindNativeAd applies it to
 * the template, and AdLoadObserver reads showMedia to pick the shimmer layout.
 */
package app.ads.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.syneno.lightbox.darkrooms.R

class NativeAdStyle(context: Context) {
    var background: Drawable? = ContextCompat.getDrawable(context, R.drawable.background_shadow)
    var buttonBackground: Drawable? = ContextCompat.getDrawable(context, R.drawable.buttons_ads_native)
    var buttonTextColor: Int = ContextCompat.getColor(context, R.color.white)
    var buttonTextSize: Float = context.resources.getDimension(R.dimen.text_size_button_action_ad)
    /**
     * Defaults to false, so media stays GONE and the no-media shimmer layout is used.
     */
    var showMedia: Boolean = false
    var headlineTextSize: Float = context.resources.getDimension(R.dimen.text_size_headline_ad)
    var headlineTextColor: Int = ContextCompat.getColor(context, R.color.gray_600)
    var bodyTextSize: Float = context.resources.getDimension(R.dimen.text_size_body_ad)
    var bodyTextColor: Int = ContextCompat.getColor(context, R.color.gray_600)
    var iconBackground: Drawable? = ContextCompat.getDrawable(context, R.drawable.background_shadow)
    var showIcon: Boolean = true
}
