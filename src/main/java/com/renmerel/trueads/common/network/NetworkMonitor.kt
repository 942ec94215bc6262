/*
 * Publishes the device's online state to the shared view model as the ads state, from one
 * process-wide connectivity callback. start posts the current state at once and registers for
 * default-network changes only on its first call, so later calls just post again. Each gain or
 * loss of the default network then posts afresh.
 */
package com.renmerel.trueads.common.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import app.viewmodel.AdsState
import app.viewmodel.SharedStateViewModel

/**
 * Watches connectivity and publishes it as the ads state: ads are enabled while the device is online.
 */
class NetworkMonitor private constructor(context: Context) : ConnectivityManager.NetworkCallback() {

    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private var started = false

    companion object {
        private var instance: NetworkMonitor? = null

        fun getInstance(context: Context): NetworkMonitor {
            // Created on the first call; the context of later calls is ignored.
            instance = instance ?: NetworkMonitor(context)
            return instance as NetworkMonitor
        }
    }

    fun start() {
        publish()
        if (!started) {
            started = true
            connectivityManager.registerDefaultNetworkCallback(this)
        }
    }

    override fun onAvailable(network: Network) = publish()

    override fun onLost(network: Network) = publish()

    private fun publish() {
        val info = connectivityManager.activeNetworkInfo
        // Online means an active network that reports connected; the other five values are left at
        // 0.
        SharedStateViewModel.getInstance().postValue(AdsState(info != null && info.isConnected, 0, 0, 0, 0, 0))
    }
}
