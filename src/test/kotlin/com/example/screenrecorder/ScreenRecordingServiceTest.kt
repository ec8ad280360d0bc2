package com.example.screenrecorder

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.media.ImageReader
import android.media.MediaRecorder
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.view.WindowManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.screenrecorder.activities.NewActivity
import com.example.screenrecorder.activities.ShowDialogueActivity
import com.example.screenrecorder.databinding.LayoutFloatingViewBinding
import com.example.screenrecorder.utils.PrefUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowMediaScannerConnection
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScreenRecordingServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val statuses = mutableListOf<String>()
    private lateinit var controller: ServiceController<ScreenRecordingService>

    @Before
    fun setUp() {
        resetRecordingState()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                statuses += intent.getStringExtra("action")!!
            }
        }, IntentFilter("RecordingStatus"))
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        PrefUtil(app).apply {
            setString("selectedResolution", "1080 Full HD")
            setString("selectedAudio", "Mic")
            setString("selectedTime", "Off")
        }
        controller = Robolectric.buildService(ScreenRecordingService::class.java).create()
    }

    @After
    fun tearDown() = controller.destroy().let { }

    private fun send(intent: Intent) {
        controller.get().onStartCommand(intent.setClass(app, ScreenRecordingService::class.java), 0, 1)
        idle()
    }

    private fun consentResult() = Intent().putExtra("resultCode", Activity.RESULT_OK)
        .putExtra("data", projectionConsent()).putExtra("Action", "StartRecording")

    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun recorder() = shadowOf(controller.get().field<MediaRecorder>("mediaRecorder"))

    @Test
    fun consentStartsRecordingInTheForegroundAtTheChosenSettings() {
        send(consentResult())

        assertNotNull(shadowOf(controller.get()).lastForegroundNotification)
        assertEquals(listOf("start"), statuses)
        assertEquals(MediaRecorder.AudioSource.MIC, recorder().audioSource)
        assertEquals(1080, recorder().videoWidth)
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder().state)
    }

    @Test
    fun countdownOverlayRunsBeforeTheRecordingStarts() {
        PrefUtil(app).setString("selectedTime", "3s")
        send(consentResult())
        val service = controller.get()
        assertTrue(ScreenRecordingService.countDown && service.countDownView.isAttachedToWindow)
        assertFalse(ScreenRecordingService.isRecording)

        idle(4)
        assertTrue(ScreenRecordingService.isRecording)
        assertFalse(ScreenRecordingService.countDown || service.countDownView.isAttachedToWindow)
    }

    @Test
    fun withoutMicPermissionNothingIsRecordedAndTheScreensAreTold() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        send(consentResult())

        assertEquals(listOf("audioPermissionMissing"), statuses)
        assertFalse(ScreenRecordingService.isRecording)
    }

    @Test
    fun pauseKeepsTheClockStill() {
        send(consentResult())
        idle(2)
        send(Intent("action_pause"))
        val paused = ScreenRecordingService.savedTimeInSeconds
        idle(5)
        assertEquals(paused, ScreenRecordingService.savedTimeInSeconds)

        send(Intent("action_resume"))
        idle(2)
        assertEquals(listOf("start", "pause", "resume"), statuses)
        assertTrue(ScreenRecordingService.savedTimeInSeconds > paused)
    }

    @Test
    fun stopFinishesTheVideoAndOffersIt() {
        send(consentResult())
        val recorder = recorder()
        send(Intent("action_stop"))

        assertEquals("stop", statuses.last())
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.state)
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(recorder.outputPath))
        val dialogue = shadowOf(app).nextStartedActivity
        assertEquals("com.example.screenrecorder.activities.ShowDialogueActivity", dialogue.component!!.className)
        assertTrue(dialogue.getBooleanExtra("Image_Path", false))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun screenshotWithStoredConsentLandsInTheScreenshotsFolder() {
        ScreenRecordingService.storedData = projectionConsent()
        controller.get().captureScreen()
        val surface = controller.get().field<ImageReader>("imageReader").surface
        surface.unlockCanvasAndPost(surface.lockCanvas(null).apply { drawColor(Color.RED) })
        idle()

        assertEquals(listOf("captured"), statuses)
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ScreenRecorder")
        assertEquals(1, folder.listFiles()!!.count { it.name.endsWith(".png") && it.length() > 0 })
        // The dialog it offers shows that screenshot.
        val dialogue = Robolectric.buildActivity(ShowDialogueActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val thumbnail = dialogue.findViewById<ImageView>(R.id.imgView)
        idleUntil { thumbnail.drawable != null }
        assertNotNull(thumbnail.drawable)
    }

    @Test
    fun floatingControlsOpenTheirMenuAndClose() {
        val service = controller.get()
        service.initFloatingButton()
        service.initCloseButton()
        idle(2)
        val windows = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))
        assertEquals(2, windows.views.size)

        val floating = LayoutFloatingViewBinding.bind(service.floatingButton)
        floating.circleButton.performClick()
        assertEquals(View.VISIBLE, floating.rightSide.visibility)
        floating.screenShotIconRight.performClick()
        val consent = shadowOf(app).nextStartedActivity
        assertEquals(NewActivity::class.java.name, consent.component!!.className)
        assertEquals("ScreenShot", consent.getStringExtra("Recorder"))

        floating.closeIconRight.performClick()
        assertTrue(windows.views.isEmpty())
    }
}
