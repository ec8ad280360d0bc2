package com.example.screenrecorder.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.RelativeLayout
import com.example.screenrecorder.ApplicationClass.MyApplication
import com.example.screenrecorder.databinding.NativeAdMediumBinding
import com.example.screenrecorder.facebook.FacebookAdsManager
import com.example.screenrecorder.utils.PrefUtil
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/** Starts the ads SDK (built once consent allows ads) and preloads the first interstitial. */
class AdsManager(context: Context) {

    init {
        MobileAds.initialize(context)
        loadInterstitial(context)
    }

    interface AdmobBannerAdListener {
        fun onAdLoaded()
        fun onAdFailed()
    }

    interface InterstitialAdListener {
        fun onAdClosed()
    }

    companion object {
        private const val TAG = "AdsManager"
        var mInterstitialAd: InterstitialAd? = null
        var currentindexapp = 0
        private var currentIndex = 0
        private var adCount = 0
        private var totalCount = 0
        private var interstitialVisible = false
        private var appOpenVisible = false

        private fun isPremium(context: Context) = PrefUtil(context).getBool("is_premium")

        fun setAdCount(count: Int) { adCount = count }
        fun setTotalcount(count: Int) { totalCount = count }
        fun getTotalcount() = totalCount
        fun getCurrentindex() = currentIndex
        fun isInterstitialVisible() = interstitialVisible
        fun setAppOpenAdVisible(visible: Boolean) { appOpenVisible = visible }

        /** Loads one interstitial while the cap allows, falling from the high floor id to the default one. */
        private fun loadInterstitial(context: Context) {
            if (isPremium(context) || !MyApplication.isEnabled || !MyApplication.interstitialEnabled
                || mInterstitialAd != null || adCount >= totalCount) return
            InterstitialAd.load(context, AdIds.interNew(), AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    currentIndex = 0
                    mInterstitialAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, "interstitial $currentIndex: ${loadAdError.message}")
                    if (currentIndex < 2) {
                        currentIndex++
                        loadInterstitial(context)
                    } else {
                        currentIndex = 0
                    }
                }
            })
        }

        /** Shows the loaded interstitial; [listener] runs when it closes, or at once when none can show. */
        fun showInterstitial(reload: Boolean, activity: Activity, listener: InterstitialAdListener) {
            val ad = mInterstitialAd
            if (ad == null || appOpenVisible || isPremium(activity)) {
                listener.onAdClosed()
                return
            }
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() = closed(true)
                override fun onAdFailedToShowFullScreenContent(adError: AdError) = closed(false)

                fun closed(shown: Boolean) {
                    mInterstitialAd = null
                    interstitialVisible = false
                    if (shown) adCount++
                    listener.onAdClosed()
                    if (reload) loadInterstitial(activity.applicationContext)
                }
            }
            interstitialVisible = true
            ad.show(activity)
        }

        fun loadBannerAd(container: RelativeLayout, activity: Activity, listener: AdmobBannerAdListener): AdView? {
            if (isPremium(activity)) return null
            if (MyApplication.facebook_ads && MyApplication.fc_bannerEnabled) {
                FacebookAdsManager.loadBannerAd(activity, container)
                return null
            }
            val adView = AdView(activity)
            adView.adUnitId = AdIds.admobAdaptiveBannerId()
            adView.adSize = AdSize.BANNER
            adView.adListener = object : AdListener() {
                override fun onAdLoaded() = listener.onAdLoaded()
                override fun onAdFailedToLoad(error: LoadAdError) = listener.onAdFailed()
            }
            container.removeAllViews()
            container.addView(adView)
            adView.loadAd(AdRequest.Builder().build())
            return adView
        }

        fun loadNative(container: RelativeLayout, activity: Activity, listener: AdmobBannerAdListener) {
            if (isPremium(activity)) return
            AdLoader.Builder(activity, AdIds.Native)
                .forNativeAd { nativeAd ->
                    val binding = NativeAdMediumBinding.inflate(activity.layoutInflater)
                    binding.templateView.setNativeAd(nativeAd)
                    container.removeAllViews()
                    container.addView(binding.root)
                    listener.onAdLoaded()
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) = listener.onAdFailed()
                })
                .build()
                .loadAd(AdRequest.Builder().build())
        }
    }
}
