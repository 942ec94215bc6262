package app.ads.appopen

/**
 * Interface dùng cho các callback khi quảng cáo splash hoặc app open hoàn thành xử lý.
 */
interface AdFlowListener {
    fun onLoadFailAdsOpenApp()

    fun proceed()

    fun onShowAdsOpenAppDismissed()

    fun onAdsOpenLoadedButNotShow()
}
