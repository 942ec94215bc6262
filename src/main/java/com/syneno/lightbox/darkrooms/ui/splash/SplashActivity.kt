/*
 * The splash screen. It initialises ads and Firebase, starts network monitoring, and moves to
 * MainActivity once the app open ad flow reports an outcome. initData sets the interstitial unit
 * id before registering InterstitialObserver, because the observer may start a load that reads the
 * id. Every AdFlowListener callback leads to goToMain.
 */
package com.syneno.lightbox.darkrooms.ui.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.google.android.gms.ads.MobileAds
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import ads.interstitial.InterstitialAds
import ads.interstitial.InterstitialObserver
import app.ads.appopen.AdFlowListener
import com.renmerel.trueads.admob.open.AppOpenAdAdmob
import com.renmerel.trueads.common.network.NetworkMonitor
import app.viewmodel.SharedStateViewModel
import app.remoteconfig.RemoteConfigDefaultsLoader
import com.syneno.lightbox.darkrooms.R
import app.databinding.LottieBinding
import app.editor.base.BaseBindingActivity
import app.ui.splash.SplashViewModel
import app.ui.splash.NoOpRunnable
import com.syneno.lightbox.darkrooms.ui.main.MainActivity

class SplashActivity : BaseBindingActivity<LottieBinding, SplashViewModel>() {

    private lateinit var appOpenAd: AppOpenAdAdmob

    companion object {
        /**
         * Finishing removes the splash from the back stack, so Back from the main screen does not
         * return here.
         */
        fun goToMain(activity: SplashActivity) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }
    }

    override fun getViewModelClass(): Class<SplashViewModel> {
        return SplashViewModel::class.java
    }

    override fun initData(savedInstanceState: Bundle?) {
        MobileAds.initialize(this@SplashActivity)
        Firebase.initialize(this@SplashActivity)
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // Remote config values, including the interstitial interval, are fetched from the
            // server at most once a minute.
            minimumFetchIntervalInSeconds = 60
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        // The completion listener is bound to this activity and is removed when it stops. The ad
        // flow below does not wait for the fetch.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this@SplashActivity, RemoteConfigDefaultsLoader(remoteConfig))

        // listen network
        NetworkMonitor.getInstance(this).start()


        // Creating the instance registers its lifecycle callbacks on the application, so activity
        // tracking starts here.
        appOpenAd = AppOpenAdAdmob(this.application)

        // interstitial
        InterstitialAds.mIdInterstitialAd = getString(R.string.admob_ads_id_interstitial)
        // The observer is tied to this activity's lifecycle and starts an interstitial load
        // whenever the shared state is enabled.
        SharedStateViewModel.getInstance().observe(this, InterstitialObserver(this))

        binding.lottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Ending the animation only posts a delayed runnable and does not navigate;
                // navigation comes from the ad flow.
                Handler().postDelayed(NoOpRunnable.instance, 700)
            }
        })

        // The main screen opens after the ad is dismissed, or at once when it fails or the device is
        // offline.
        appOpenAd.showAdsOpenApp(this@SplashActivity, getString(R.string.admob_id_open_app), object : AdFlowListener {
                override fun onLoadFailAdsOpenApp() {
                    timber.log.Timber.d("onLoadFailAdsOpenApp")
                    goToMain(this@SplashActivity)
                }

                override fun proceed() {
                    goToMain(this@SplashActivity)
                }

                override fun onShowAdsOpenAppDismissed() {
                    goToMain(this@SplashActivity)
                }

                override fun onAdsOpenLoadedButNotShow() {
                    goToMain(this@SplashActivity)
                }

            })
    }

    override fun initViews() {}

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }
}
