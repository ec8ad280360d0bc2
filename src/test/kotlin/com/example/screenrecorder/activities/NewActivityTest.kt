/*
 * Checks that NewActivity, opened with the "Recorder" extra set to "ScreenShot", asks for capture
 * consent as soon as it is set up. When that request gets an OK result carrying
 * projectionConsent's token, the activity starts ScreenRecordingService with the CaptureScreenShot
 * action and finishes.
 */
package com.example.screenrecorder.activities

import android.app.Activity
import android.content.Intent
import com.example.screenrecorder.ScreenRecordingService
import com.example.screenrecorder.projectionConsent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewActivityTest {
    @Test
    fun screenshotConsentIsHandedToTheService() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(NewActivity::class.java,
            Intent(app, NewActivity::class.java).putExtra("Recorder", "ScreenShot")).setup().get()
        // The consent request must already be pending right after setup, with no tap needed.
        val request = shadowOf(activity).nextStartedActivityForResult

        // Delivers the OK result to the pending request, as the system dialog would.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, projectionConsent())

        // The service start goes through the application, so it is read from the app's shadow.
        val started = shadowOf(app).nextStartedService
        assertEquals(ScreenRecordingService::class.java.name, started.component!!.className)
        assertEquals("CaptureScreenShot", started.getStringExtra("Action"))
        assertTrue(activity.isFinishing)
    }
}
