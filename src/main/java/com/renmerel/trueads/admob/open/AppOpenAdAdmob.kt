/*
 * Tracks the foreground activity and requests an app open ad when the device is online and no
 * fresh ad is held. The init block registers the instance for activity callbacks and the process
 * lifecycle, so currentActivity follows each started or resumed screen. showAdsOpenApp passes this
 * instance and the caller's listener to AppOpenLoadCallback, which receives the load result.
 * appOpenAd and loadTime are the public state that the availability check reads.
 */
package com.renmerel.trueads.admob.open

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.appopen.AdFlowListener
import app.ads.appopen.AppOpenLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

class AppOpenAdAdmob(context: Application) : Application.ActivityLifecycleCallbacks,
    LifecycleObserver {
    var currentActivity: Activity? = null
    var appOpenAd: AppOpenAd? = null
    lateinit var loadCallBack: AppOpenAd.AppOpenAdLoadCallback
    /**
     * Zero means no ad has been loaded. With a null appOpenAd, the availability check fails
     * whatever this value is.
     */
    var loadTime: Long = 0
    var application: Application = context
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    fun showAdsOpenApp(
        context: Activity,
        admobIdOpenApp: String,
        showOpenAdsAdmobListener: AdFlowListener
    ) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // activeNetworkInfo is null when there is no default network, so an offline device goes
        // straight to onLoadFailAdsOpenApp.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            // a loaded ad counts as available for four hours
            val isAdAvailable = appOpenAd != null && Date().time - loadTime < 14400000L
            // When a fresh ad is already held, this method makes no call at all, so the listener
            // receives nothing from it.
            if (!isAdAvailable) {
                // The callback is replaced on every request, and the listener learns the load
                // outcome from it.
                loadCallBack = AppOpenLoadCallback(this, showOpenAdsAdmobListener, true)
                val request = AdRequest.Builder().build()
                AppOpenAd.load(
                    application,
                    admobIdOpenApp,
                    request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    loadCallBack
                )
            }
        } else {
            showOpenAdsAdmobListener.onLoadFailAdsOpenApp()
        }
    }

    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }
}
