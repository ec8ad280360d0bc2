package com.example.screenrecorder.ads

import android.app.Activity
import android.os.Looper
import android.widget.RelativeLayout
import androidx.lifecycle.ProcessLifecycleOwner
import com.example.screenrecorder.ApplicationClass.MyApplication
import com.example.greenlineqrcode.ads.InterstitialClass
import com.example.screenrecorder.utils.PrefUtil
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsManagerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun premiumUserLoadsNoBanner() {
        PrefUtil(activity).setBool("is_premium", true)
        val container = RelativeLayout(activity)
        val banner = AdsManager.loadBannerAd(container, activity, object : AdsManager.AdmobBannerAdListener {
            override fun onAdLoaded() {}
            override fun onAdFailed() {}
        })
        assertNull(banner)
        assertEquals(0, container.childCount)
    }

    @Test
    fun noInterstitialShowsOverTheResumeAdOnScreen() {
        // What the SDK does: show() puts the ad on screen and says so.
        val openAd = object : AppOpenAd() {
            override var fullScreenContentCallback: FullScreenContentCallback? = null
            override fun show(activity: Activity) = fullScreenContentCallback!!.onAdShowedFullScreenContent()
        }
        val interstitial = object : InterstitialAd() {
            var shown = false
            override var fullScreenContentCallback: FullScreenContentCallback? = null
            override fun show(activity: Activity) { shown = true }
        }
        val app = activity.application as MyApplication
        PrefUtil(activity).setBool("lifecycle", true)
        MyApplication.showadd = true
        MyApplication.openAd = openAd
        MyApplication::class.java.getDeclaredField("isAdLoaded").apply { isAccessible = true }.setBoolean(null, true)
        app.setCurrentActivity(activity)
        app.onStart(ProcessLifecycleOwner.get())

        AdsManager.mInterstitialAd = interstitial
        var goneOn = 0
        AdsManager.showInterstitial(false, activity, object : AdsManager.InterstitialAdListener {
            override fun onAdClosed() { goneOn++ }
        })
        assertEquals(1, goneOn)
        assertFalse(interstitial.shown)
        openAd.fullScreenContentCallback!!.onAdDismissedFullScreenContent()
        AdsManager.mInterstitialAd = null
        MyApplication.showadd = false
    }

    @Test
    fun requestedInterstitialWithNoFillGoesOn() {
        var goneOn = 0
        InterstitialClass.requestInterstitial(activity, activity, "compass_activity", object : ActionOnAdClosedListener {
            override fun ActionAfterAd() { goneOn++ }
        })
        assertEquals(0, goneOn)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, goneOn)
        assertNull(InterstitialClass.interstitialAd)
    }
}
