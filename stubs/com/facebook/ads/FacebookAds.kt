// Stand-in for the Facebook Audience Network SDK (the served 5.8.0 cannot load its dex off-device and
// then reports that over the network): never fills.
package com.facebook.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

object AudienceNetworkAds {
    @JvmStatic fun initialize(context: Context) {}
}

class AdError(val errorCode: Int, val errorMessage: String)

interface AdListener {
    fun onError(ad: Ad?, error: AdError)
    fun onAdLoaded(ad: Ad)
    fun onAdClicked(ad: Ad)
    fun onLoggingImpression(ad: Ad)
}

interface InterstitialAdListener : AdListener {
    fun onInterstitialDisplayed(ad: Ad)
    fun onInterstitialDismissed(ad: Ad)
}

interface Ad {
    fun destroy() {}

    class LoadAdConfig internal constructor(val listener: AdListener?)

    class LoadConfigBuilder internal constructor() {
        private var listener: AdListener? = null
        fun withAdListener(listener: AdListener) = apply { this.listener = listener }
        fun build() = LoadAdConfig(listener)
    }
}

/** There is no ad server: every load ends, on the main thread, in a no-fill error. */
private fun Ad.reportNoFill(config: Ad.LoadAdConfig?) {
    Handler(Looper.getMainLooper()).post { config?.listener?.onError(this, AdError(1001, "No fill")) }
}

enum class AdSize { BANNER_HEIGHT_50 }

class AdView(context: Context, placementId: String, size: AdSize) : View(context), Ad {
    fun buildLoadAdConfig() = Ad.LoadConfigBuilder()
    fun loadAd(config: Ad.LoadAdConfig) = reportNoFill(config)
}

class InterstitialAd(context: Context, placementId: String) : Ad {
    val isAdLoaded = false
    val isAdInvalidated = false
    fun buildLoadAdConfig() = Ad.LoadConfigBuilder()
    fun loadAd(config: Ad.LoadAdConfig?) = reportNoFill(config)
    fun show() = false
}

class RewardedVideoAd : Ad
