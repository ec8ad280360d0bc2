package com.example.screenrecorder.ads

import android.app.Activity
import android.os.Looper
import android.widget.RelativeLayout
import com.example.greenlineqrcode.ads.InterstitialClass
import com.example.screenrecorder.utils.PrefUtil
import org.junit.Assert.assertEquals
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
