/*
 * Covers the audio and countdown setting screens and how their permissions decide what Save
 * stores. open builds a screen and moves the clock past the start-up window in which Save ignores
 * taps. tap clicks several views in the order given, for example an option and then Save. Each
 * test reads the stored strings back through PrefUtil. Saving a microphone choice depends on
 * RECORD_AUDIO, and a countdown depends on the overlay permission.
 */
package com.example.screenrecorder.activities

import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.View
import com.example.screenrecorder.R
import com.example.screenrecorder.utils.PrefUtil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class SettingsActivitiesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PrefUtil(app)

    /** Save ignores taps in the first 2 s of uptime, so the clock moves past that. */
    private fun <T : Activity> open(type: Class<T>): T =
        Robolectric.buildActivity(type).setup().get().also { SystemClock.sleep(2000) }

    /**
     * Clicks each id in order on this activity; findViewById returning null for an absent id makes
     * performClick throw.
     */
    private fun Activity.tap(vararg ids: Int) = ids.forEach { findViewById<View>(it).performClick() }

    @Test
    fun saveStoresTheChosenAudioAndCountdown() {
        // Both permissions are granted before either screen opens, so every chosen option can be
        // stored.
        shadowOf(app).grantPermissions(RECORD_AUDIO)
        ShadowSettings.setCanDrawOverlays(true)

        val mic = open(MicSettingActivity::class.java).apply { tap(R.id.audioInternal, R.id.btnSave) }
        open(CountdownSettingActivity::class.java).tap(R.id.timerto5s, R.id.btnSave)

        assertEquals("Internal", prefs.getString("selectedAudio", ""))
        assertEquals("5s", prefs.getString("selectedTime", ""))
        assertTrue(mic.isFinishing)
    }

    @Test
    fun micWithoutThePermissionAsksForItAndARefusalSavesNone() {
        val mic = open(MicSettingActivity::class.java)
        mic.tap(R.id.audioMic)
        // Choosing the microphone without the permission makes the screen request RECORD_AUDIO.
        assertArrayEquals(arrayOf(RECORD_AUDIO), shadowOf(mic).lastRequestedPermission.requestedPermissions)

        // Feeds a denial back through the activity's permission callback, as the system dialog
        // would.
        mic.onRequestPermissionsResult(102, arrayOf(RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_DENIED))
        mic.tap(R.id.btnSave)

        // After the refusal, Save stores "None" rather than the microphone.
        assertEquals("None", prefs.getString("selectedAudio", ""))
    }

    @Test
    fun countdownWithoutOverlayPermissionIsOff() {
        // Overlay drawing is not allowed here, so the 10 s choice is not kept.
        open(CountdownSettingActivity::class.java).tap(R.id.timerto10s, R.id.btnSave)

        assertEquals("Off", prefs.getString("selectedTime", ""))
    }
}
