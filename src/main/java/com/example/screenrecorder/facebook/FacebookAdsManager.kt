/*
 * Loads and shows Facebook Audience Network banner and interstitial ads from one process-wide
 * object whose state every caller shares. loadInterstitial first passes the premium, switch, cap
 * and already-ready checks, and its listener then marks the ad ready and counts the load.
 * showInterstitial should follow that load: it shows the ad and keeps the caller's callback until
 * dismissal. When nothing is ready it runs the callback at once instead.
 */
package com.example.screenrecorder.facebook

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.example.screenrecorder.ApplicationClass.MyApplication
import com.example.screenrecorder.ads.AdIds
import com.example.screenrecorder.utils.PrefUtil
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.RewardedVideoAd

object FacebookAdsManager {
    private var interstitialAd: InterstitialAd? = null
    private var rewardedVideoAd: RewardedVideoAd? = null
    /**
     * Within this object it is set true on a successful load and false on show, dismissal or
     * error, and while it is true new loads are skipped.
     */
    var isInterstitialLoaded = false
    var retryCount = 0
    private const val TAG = "TESTTAG"

    /**
     * Kept from showInterstitial until dismissal, then cleared so it runs at most once.
     */
    private var interstitialDismissCallback: (() -> Unit)? = null
    /**
     * Never reset here, so the cap holds for the life of the process: with fc_interstitialCounter
     * 2, two loads make counter 2 and later calls return early.
     */
    var counter = 0

    fun loadBannerAd(context: Context, adContainer: ViewGroup) {

        val adView = AdView(
            context,
            AdIds.FcAdBanner(),
            AdSize.BANNER_HEIGHT_50
        )

        // Clearing first keeps only one banner in the container when this is called again; the old
        // banner is destroyed, which ends its load and listener.
        (0 until adContainer.childCount).map(adContainer::getChildAt).filterIsInstance<AdView>().forEach { it.destroy() }
        adContainer.removeAllViews()
        adContainer.addView(adView)

        adView.loadAd(
            adView.buildLoadAdConfig()
                .withAdListener(object : AdListener {
                    override fun onAdLoaded(ad: Ad) {
                        Log.d(TAG, "Banner Loaded")
                    }

                    override fun onError(ad: Ad?, error: AdError) {
                        Log.e(TAG, "Banner Error: ${error.errorMessage}")
                    }

                    override fun onAdClicked(ad: Ad) {
                        Log.d(TAG, "Banner Clicked")
                    }

                    override fun onLoggingImpression(ad: Ad) {
                        Log.d(TAG, "Banner Impression Logged")
                    }
                })
                .build()
        )
    }

    fun loadInterstitial(activity: Activity) {

        Log.d(TAG, "loadInterstitial:  reload ${MyApplication.inter_reload}" )

        val pref = PrefUtil(activity)
        val premium = pref.getBool("is_premium", false)

        // A skipped load leaves no ready ad, so a following showInterstitial just runs its
        // callback.
        if (premium || !MyApplication.fc_interstitialEnabled || !MyApplication.fc_enabled)  {
            Log.d(TAG, "Skipping interstitial load: Premium user or ad disabled")
            return
        }

        // Stop loading once the configured number of interstitials has been reached
        if (counter >= MyApplication.fc_interstitialCounter) {
            return
        }

        if (isInterstitialLoaded) {
            return
        }

        interstitialAd = InterstitialAd(
            activity,
            AdIds.FcAdInterstitial()
        )

        interstitialAd?.loadAd(
            interstitialAd?.buildLoadAdConfig()
                ?.withAdListener(object : InterstitialAdListener {
                    override fun onAdLoaded(ad: Ad) {
                        isInterstitialLoaded = true
                        // Only successful loads count; a limit of 2 allows two loads.
                        counter++
                        Log.d(TAG, "Interstitial loaded ${ad}")
                    }

                    override fun onInterstitialDismissed(ad: Ad) {
                        Log.d(TAG, "Interstitial dismissed")
                        isInterstitialLoaded = false

                        interstitialDismissCallback?.invoke()
                        interstitialDismissCallback = null
                    }

                    // Failures leave counter unchanged, so they do not use up the cap and a later
                    // call can try again.
                    override fun onError(ad: Ad?, error: AdError) {
                        Log.e(TAG, "Interstitial error: ${error.errorMessage}")
                        isInterstitialLoaded = false
                    }

                    override fun onAdClicked(ad: Ad) {}
                    override fun onInterstitialDisplayed(ad: Ad) {}
                    override fun onLoggingImpression(ad: Ad) {}
                })?.build()
        )
    }

    fun showInterstitial(onDismissed: (() -> Unit)? = null) {
        // Besides the local flag, the SDK must report the ad as loaded and not invalidated, or the
        // show is skipped.
        if (isInterstitialLoaded && interstitialAd?.isAdLoaded == true && interstitialAd?.isAdInvalidated == false) {
            interstitialAd?.show()

            // Invoked from onInterstitialDismissed once the ad is closed
            interstitialDismissCallback = onDismissed

            // Cleared at once so another showInterstitial call before dismissal falls to the
            // not-ready branch instead of showing this ad again.
            isInterstitialLoaded = false
        } else {
            Log.d(TAG, " Interstitial not ready yet")
            // The caller's callback runs whether or not an ad appears, so its flow never waits on
            // ad state.
            onDismissed?.invoke()
        }
    }

    /**
     * Only the ad objects are released; isInterstitialLoaded, counter and the pending callback
     * keep their values.
     */
    fun destroyAds() {
        interstitialAd?.destroy()
        rewardedVideoAd?.destroy()
    }
}
