/*
 * Checks ResolutionSettingActivity when no encoder can take the chosen size. Picking 720 shows a
 * "not supported" toast, and Save stores the fallback "360 SD" instead. Save also sets the
 * ad_showed count to 1.
 */
package com.example.screenrecorder.activities

import android.view.View
import com.example.screenrecorder.R
import com.example.screenrecorder.utils.PrefUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ResolutionSettingActivityTest {
    @Test
    fun aSizeTheDeviceCannotEncodeFallsBackAndSaveStoresIt() {
        // Robolectric's MediaCodecList has no encoders, so no size is supported.
        val activity = Robolectric.buildActivity(ResolutionSettingActivity::class.java).setup().get()

        // Tapping the 720 option triggers the support check and its toast.
        activity.findViewById<View>(R.id.resolution720).performClick()
        activity.findViewById<View>(R.id.btnSave).performClick()

        // A fresh PrefUtil on the same application reads what the screen saved.
        val prefs = PrefUtil(RuntimeEnvironment.getApplication())
        assertEquals("360 SD", prefs.getString("selectedResolution", ""))
        assertEquals("720 is not supported in your device", ShadowToast.getTextOfLatestToast())
        // ad_showed goes from its default 0 to 1 after one save.
        assertEquals(1, prefs.getInt("ad_showed", 0))
    }
}
