package com.example.screenrecorder.ApplicationClass

import android.os.Looper
import com.example.screenrecorder.ads.AdIds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyApplicationRemoteConfigTest {
    private val appOpen = """"AppOpen":{"enabled":true,"ad_unit_id":"open","ad_id_resume":"resume",""" +
        """"AppOpen_Med_Floor":"open-med","AppOpen_High_Floor":"open-high","app_open_resume":false}"""

    @Before
    fun startApp() {
        RuntimeEnvironment.getApplication() as MyApplication
    }

    private fun deliver(adsConfig: String) {
        FirebaseRemoteConfig.getInstance().serverPush(
            mapOf("ads_config" to adsConfig, "new_journey" to "true", "premium_experiment" to "true"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun deliveredAdsConfigChangesAdSettingsAndIds() {
        deliver("""{"enabled":true,$appOpen,
            "Interstitial":{"enabled":true,"Inter_High_Floor":"inter-high","Inter_Medium_Floor":"inter-med","ad_unit_id":"inter","load_counter":2},
            "Banner":{"enabled":true,"ad_unit_id":"banner","Banner_Collapsible_Enabled":false},
            "Native":{"enabled":true,"ad_unit_id":"native"}}""")
        assertEquals(2, MyApplication.interstitialCounter)
        assertFalse(MyApplication.bannerCollapsible)
        assertEquals(listOf("inter-high", "inter-med", "inter"), AdIds.interstitialIds)
        assertEquals(listOf("banner", "native", "open-high"), listOf(AdIds.BANNER, AdIds.Native, AdIds.AppOpen_High_Floor))
    }

    @Test
    fun malformedAdsConfigLeavesTheRestInPlace() {
        val banner = AdIds.BANNER
        val counter = MyApplication.interstitialCounter
        deliver("""{"enabled":true,${appOpen.replace("\"open\"", "\"open-2\"")},"Interstitial":"broken"}""")
        assertEquals("open-2", AdIds.APP_OPEN)
        assertEquals(banner, AdIds.BANNER)
        assertEquals(counter, MyApplication.interstitialCounter)
    }
}
