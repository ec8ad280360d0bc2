/*
 * Loads and shows AdMob interstitials, or hands off to FacebookAdsManager, and runs the caller's
 * ActionAfterAd after the ad. requestInterstitial picks the path from the premium preference and
 * MyApplication's flags. On the AdMob path, load caches a fresh ad in interstitialAd and
 * showAvailableInterstitial shows it, clearing the cache once it closes or fails to show.
 */
package com.example.greenlineqrcode.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.example.screenrecorder.ApplicationClass.MyApplication
import com.example.screenrecorder.ads.ActionOnAdClosedListener
import com.example.screenrecorder.ads.AdIds
import com.example.screenrecorder.facebook.FacebookAdsManager
import com.example.screenrecorder.utils.PrefUtil
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/** Interstitials loaded on demand; every request ends in the caller's next step, shown or not. */
object InterstitialClass {
    private const val TAG = "InterstitialClass"
    var interstitialAd: InterstitialAd? = null

    /** Shows the cached interstitial, then runs [onClosed]; with [reload] a new one is cached afterwards. */
    fun showAvailableInterstitial(activity: Activity, reload: Boolean, onClosed: () -> Unit) {
        // With nothing cached, onClosed runs at once.
        val ad = interstitialAd ?: return onClosed()
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = closed()
            // A failure to show ends like a dismissal, so onClosed runs either way.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) = closed()

            fun closed() {
                // Cleared before onClosed, so a shown ad is never shown again.
                interstitialAd = null
                onClosed()
                if (reload) load(activity) {}
            }
        }
        ad.show(activity)
    }

    fun requestInterstitial(context: Context, activity: Activity, tag: String, listener: ActionOnAdClosedListener) {
        Log.d(TAG, "requestInterstitial: $tag")
        // Premium users and disabled flags skip the ad entirely.
        if (PrefUtil(context).getBool("is_premium") || !MyApplication.isEnabled || !MyApplication.interstitialEnabled) {
            listener.ActionAfterAd()
        } else if (MyApplication.facebook_ads) {
            FacebookAdsManager.showInterstitial { listener.ActionAfterAd() }
            FacebookAdsManager.loadInterstitial(activity)
        } else {
            // Each request loads a new ad and shows it with reload off, so nothing stays cached
            // after it closes.
            load(context) { loaded ->
                if (loaded) showAvailableInterstitial(activity, false) { listener.ActionAfterAd() }
                else listener.ActionAfterAd()
            }
        }
    }

    private fun load(context: Context, onDone: (Boolean) -> Unit) {
        InterstitialAd.load(context, AdIds.admobInterstitial(), AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
                onDone(true)
            }

            // A failed load still reaches the caller through onDone(false).
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d(TAG, "no interstitial: ${loadAdError.message}")
                onDone(false)
            }
        })
    }
}
