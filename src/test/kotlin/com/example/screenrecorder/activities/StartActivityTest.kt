/*
 * Drives StartActivity and its home fragment: tabs, drawer, settings buttons, ad-gated navigation
 * and recording controls. Setup clears the service's static recording state, sets MyApplication's
 * isEnabled and bannerEnabled flags, and binds a real ScreenRecordingService. Each test calls
 * open, which builds the screen and idles 3 s, and @After pauses it. Helpers find the fragment
 * shown in R.id.fragmentView, assert the class of the next started activity, and draw the decor
 * view so animations advance. Recording tests take the intent the screen sent to startService and
 * pass it to the service's onStartCommand by hand, then check the static flags and the shadow
 * MediaRecorder.
 */
package com.example.screenrecorder.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import android.media.MediaRecorder
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.GravityCompat
import com.android.providers.media.MediaProvider
import com.example.screenrecorder.ApplicationClass.MyApplication
import com.example.screenrecorder.ExoplayerActivity
import com.example.screenrecorder.Languages_Activity
import com.example.screenrecorder.R
import com.example.screenrecorder.ScreenRecordingService
import com.example.screenrecorder.bindRecordingService
import com.example.screenrecorder.resetRecordingState
import com.example.screenrecorder.dataModels.VideosModel
import com.example.screenrecorder.field
import com.example.screenrecorder.fragments.CountdownSettingAction
import com.example.screenrecorder.fragments.CountdownSettingAdListener
import com.example.screenrecorder.fragments.FragmentNewHome
import com.example.screenrecorder.fragments.MicSettingAction
import com.example.screenrecorder.fragments.MicSettingAdListener
import com.example.screenrecorder.fragments.PhotosActivityAction
import com.example.screenrecorder.fragments.PhotosActivityAdListener
import com.example.screenrecorder.fragments.ResolutionSettingAction
import com.example.screenrecorder.fragments.ResolutionSettingAdListener
import com.example.screenrecorder.fragments.VideosActivityAction
import com.example.screenrecorder.fragments.VideosActivityAdListener
import com.example.screenrecorder.fragments.PhotosFragment
import com.example.screenrecorder.fragments.VideosFragment
import com.example.screenrecorder.mvvm.Repo
import com.example.screenrecorder.projectionConsent
import com.example.screenrecorder.utils.PrefUtil
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PrefUtil(app)
    private lateinit var service: ScreenRecordingService
    private lateinit var controller: ActivityController<StartActivity>
    /**
     * A getter, so after a second open() it returns the new activity instead of the destroyed one.
     */
    private val start get() = controller.get()

    @Before
    fun setUp() {
        // Clears the service's static state so no recording from an earlier test shows on this
        // screen.
        resetRecordingState()
        MyApplication.isEnabled = true
        MyApplication.bannerEnabled = true
        // Binding before any screen opens lets StartActivity's bindService reach this service.
        service = bindRecordingService()
    }

    @After
    fun leave() = controller.pause().let { }

    private fun open() {
        controller = Robolectric.buildActivity(StartActivity::class.java).setup()
        idle()
    }

    /**
     * Three seconds by default, enough for the delays these screens post.
     */
    private fun idle(seconds: Long = 3) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Each tap idles afterwards, so its posted effects have run before the next assertion.
     */
    private fun tap(view: View) = view.performClick().also { idle() }

    /**
     * The cast fails if another tab's fragment is current.
     */
    private fun home() = current() as FragmentNewHome

    /**
     * requireView throws if the home fragment has no view yet.
     */
    private fun <T : View> onHome(id: Int): T = home().requireView().findViewById(id)

    /**
     * Whichever fragment the tabs last placed in the fragment container.
     */
    private fun current() = start.supportFragmentManager.findFragmentById(R.id.fragmentView)

    /** Draws the screen once: MotionLayout and the drawer move only as they are drawn. */
    private fun draw() = start.window.decorView.run { draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) }

    /**
     * The drawable's source resource id, so icons can be compared with R.drawable ids.
     */
    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    /**
     * nextStartedActivity removes the intent from the app's queue; a null intent fails the
     * assertion with a null class name.
     */
    private fun next(target: Class<*>): Intent =
        shadowOf(app).nextStartedActivity.also { assertEquals(target.name, it.component?.className) }

    /** Taps the home button of a setting, which goes on through the ad path, chooses on its screen and saves. */
    private fun <T : Activity> save(button: Int, screen: Class<T>, choice: Int) {
        // The home button may pass through the ad path before the setting screen starts.
        tap(onHome(button))
        // The setting screen is built from the intent home actually started, so its extras are
        // kept.
        val setting = Robolectric.buildActivity(screen, next(screen)).setup().get()
        idle()
        // Each click idles so the save finishes before the next setting.
        tap(setting.findViewById<RadioButton>(choice))
        tap(setting.findViewById(R.id.btnSave))
    }

    /** Taps record and grants the capture consent; returns the service start the home screen sent. */
    private fun recordWithConsent(): Intent {
        tap(onHome(R.id.btnStartRecording))
        // Tapping record leaves a capture-consent request pending for a result.
        val request = shadowOf(start).nextStartedActivityForResult
        shadowOf(start).receiveResult(request.intent, Activity.RESULT_OK, projectionConsent())
        // Only the latest service start is checked, and it must carry the StartRecording action.
        return shadowOf(app).allStartedServices.last().also { assertEquals("StartRecording", it.getStringExtra("Action")) }
    }

    @Test
    fun tabsSwitchTheScreenAndBackOrHomeReturns() {
        open()
        val b = start.binding
        tap(b.videos)
        assertTrue(current() is VideosFragment)
        // The Videos tab sets the title and swaps the videos icon to its selected form while home
        // loses its own.
        assertEquals(listOf("Videos", R.drawable.ic_videos_selected, R.drawable.ic_home), listOf(b.mainTxt.text, icon(b.videos), icon(b.home)))
        tap(b.home)
        assertTrue(current() is FragmentNewHome)
        tap(b.photos)
        assertTrue(current() is PhotosFragment)
        assertEquals(listOf("Photos", R.drawable.ic_photos_selected), listOf(b.mainTxt.text, icon(b.photos)))
        // Back from a tab returns to home.
        start.onBackPressed()
        idle()
        assertTrue(current() is FragmentNewHome)
        // Home's title and selected icon come back, and the photos icon returns to its unselected
        // form.
        assertEquals(listOf("Screen Recorder", R.drawable.ic_home_selected, R.drawable.ic_photos_1), listOf(b.mainTxt.text, icon(b.home), icon(b.photos)))

        tap(b.btnOptionMenu)
        // The drawer opens only as frames are drawn, so one draw runs before idling.
        draw()
        idle()
        assertTrue(b.myDrawerLayout.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun drawerOpensLanguagesRatingAndShare() {
        open()
        val menu = start.binding.indrawerMenu
        // The language entry opens Languages_Activity.
        tap(menu.language)
        next(Languages_Activity::class.java)

        tap(menu.rateUs)
        // While the rating dialog shows, the banner is hidden.
        assertEquals(View.INVISIBLE, start.binding.layoutBanner.visibility)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.nobtn))
        // Dismissing the dialog with its no button brings the banner back.
        assertEquals(View.VISIBLE, start.binding.layoutBanner.visibility)

        tap(menu.share)
        val shared = shadowOf(app).nextStartedActivity
        // Share wraps its send intent in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, shared.action)
        // The shared text must end with details?id= followed by this app's package name.
        assertTrue(shared.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            .endsWith("details?id=" + app.packageName))
    }

    @Test
    fun savedSettingsShowOnHomeAndTheRecorderUsesThemAfterTheCountdown() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Registers one AVC encoder with Surface input at High profile, level 5.1. With it, 1080
        // counts as supported, unlike ResolutionSettingActivityTest, where no encoder exists.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("avc").setIsEncoder(true).setCapabilities(
            MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setIsEncoder(true).setColorFormats(intArrayOf(CodecCapabilities.COLOR_FormatSurface))
                .setMediaFormat(MediaFormat().apply { setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC) })
                .setProfileLevels(arrayOf(CodecProfileLevel().apply { profile = CodecProfileLevel.AVCProfileHigh; level = CodecProfileLevel.AVCLevel51 }))
                .build()).build())
        open()
        val shown = { listOf(R.id.txtResolution, R.id.txtAudio, R.id.txtCountDown).map { onHome<TextView>(it).text.toString() } }
        // Defaults before any save: "360 SD", no audio and no countdown.
        assertEquals(listOf("360 SD", "None", "Off"), shown())

        save(R.id.btnSetResolutionActivity, ResolutionSettingActivity::class.java, R.id.resolution1080)
        save(R.id.btnsetAudioActivity, MicSettingActivity::class.java, R.id.audioMic)
        // Overlay permission is granted only before the countdown save, since without it the
        // countdown is stored as "Off".
        ShadowSettings.setCanDrawOverlays(true)
        save(R.id.btnSetCountdownActivity, CountdownSettingActivity::class.java, R.id.timerto3s)
        // Pausing and resuming makes home show the settings saved while it was in the background.
        controller.pause().resume()
        assertEquals(listOf("1080 Full HD", "Mic", "3s"), shown())

        // The intent the screen sent is delivered to the service by hand, with start id 1.
        service.onStartCommand(recordWithConsent(), 0, 1)
        idle(1)
        // One second in, the 3 s countdown is running and recording has not begun.
        assertTrue(ScreenRecordingService.countDown && !ScreenRecordingService.isRecording)
        // Three more seconds pass the end of the countdown.
        idle()
        // The recorder is a private field of the service; its shadow keeps the width and audio
        // source it was configured with.
        val recorder = shadowOf(service.field<MediaRecorder>("mediaRecorder"))
        // The recorder uses the saved width of 1080 and the microphone source.
        assertEquals(listOf(1080, MediaRecorder.AudioSource.MIC), listOf(recorder.videoWidth, recorder.audioSource))
    }

    /** The overlay settings screen answers "cancelled" even when the user allowed the overlay there. */
    @Test
    fun cameraGoesOnToItsPermissionOnReturnFromAllowingTheOverlay() {
        open()
        tap(onHome(R.id.btnCamera))
        val settings = shadowOf(start).nextStartedActivityForResult.intent
        // With no overlay permission, the camera button first opens the overlay settings for a
        // result.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.action)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(start).receiveResult(settings, Activity.RESULT_CANCELED, null)
        // The camera permission request follows because the screen checks canDrawOverlays, not the
        // result code.
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), shadowOf(start).lastRequestedPermission.requestedPermissions)
    }

    /** A setting or list due after an ad opens nothing once home has left for another tab while the ad showed. */
    @Test
    fun whatAnAdLeadsToOpensNothingOnceHomeHasLeft() {
        open()
        // Keeps the home fragment after it has been replaced.
        val left = home()
        tap(start.binding.videos)
        // Cleared so only starts made by the listeners and actions below would be seen.
        shadowOf(app).clearNextStartedActivities()
        // Each ad listener's close callback, then each action, runs against the home fragment that
        // has already left.
        listOf(CountdownSettingAdListener(left), MicSettingAdListener(left), PhotosActivityAdListener(left),
            ResolutionSettingAdListener(left), VideosActivityAdListener(left)).forEach { it.onAdClosed() }
        listOf(CountdownSettingAction(left), MicSettingAction(left), PhotosActivityAction(left),
            ResolutionSettingAction(left), VideosActivityAction(left)).forEach { it() }
        // None of them started an activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun firstRecordTapShowsTheResolutionPrompt() {
        open()
        // Here ad_showed is unset, so the first record tap shows the resolution prompt; the
        // recording tests set it to 1 first and record at once.
        tap(onHome(R.id.btnStartRecording))
        assertEquals(View.INVISIBLE, start.binding.layoutBanner.visibility)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_setResolution))
        next(ResolutionSettingActivity::class.java)
        // Choosing resolution from the prompt stores fromdialog as 1.
        assertEquals(1, prefs.getInt("fromdialog", 0))
        assertEquals(View.VISIBLE, start.binding.layoutBanner.visibility)
    }

    @Test
    fun recordStartsAtOnceWithoutCountdownAndTheSameButtonStopsAlsoAfterTheScreenResumes() {
        prefs.setInt("ad_showed", 1)
        open()
        // With ad_showed set, the record tap goes straight to consent and the service start.
        service.onStartCommand(recordWithConsent(), 0, 1)
        idle()
        assertTrue(ScreenRecordingService.isRecording)
        controller.pause().resume() // back from Videos or the notification, the label still offers to stop
        // The label offers to stop while recording, even after the screen resumes.
        assertEquals(start.getString(R.string.tap_to_stop_recording), onHome<TextView>(R.id.txtTapToRecord).text)

        // performClick without tap's idle, so the stop is observed before later work runs.
        onHome<View>(R.id.btnStartRecording).performClick()
        idle(0) // not on to the recordings reload the stop schedules
        assertEquals(start.getString(R.string.tap_to_record_video), onHome<TextView>(R.id.txtTapToRecord).text)
        // Stopping opens ShowDialogueActivity.
        next(ShowDialogueActivity::class.java)
    }

    @Test
    fun aRecordingShowsItsTimerAndControlsWhenTheScreenIsCreatedAgainAndTheyPauseResumeAndStop() {
        prefs.setInt("ad_showed", 1)
        open()
        service.onStartCommand(recordWithConsent(), 0, 1)
        // The screen is destroyed while the service keeps recording.
        controller.pause().stop().destroy()
        // A new screen is built and must pick up the running recording.
        open()
        val b = start.binding
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(b.motionStartStop.visibility, b.txtTimer.visibility))
        tap(b.startButton)
        // Five frames, each with 100 ms of looper time, let the MotionLayout transition reach the
        // pause and stop buttons.
        repeat(5) { draw(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(b.pauseButton.visibility, b.stop.visibility))

        // Taps a control, passes the service start it sent to onStartCommand with start id 2, then
        // idles.
        val send = { button: View -> tap(button); service.onStartCommand(shadowOf(app).allStartedServices.last(), 0, 2); idle() }
        send(b.pauseButton)
        assertTrue(ScreenRecordingService.isPaused)
        // While paused, the pause button shows the resume icon.
        assertEquals(R.drawable.ic_resume, icon(b.pauseButton))
        send(b.pauseButton)
        // A second tap resumes: recording again and not paused.
        assertTrue(ScreenRecordingService.isRecording && !ScreenRecordingService.isPaused)
        send(b.stop)
        // Stop ends the recording.
        assertTrue(!ScreenRecordingService.isRecording)
    }

    @Test
    fun videosButtonGoesOnToTheVideosScreenWhenNoAdFills() {
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        // One 10-byte mp4 in the recordings folder gives home one recording to list.
        File(Repo.recordingsFolder().apply { mkdirs() }, "clip.mp4").writeBytes(ByteArray(10))
        open()
        // recordings is loaded by the time open's idle ends.
        assertEquals(1, home().recordings!!.size)
        tap(onHome(R.id.btnVideoActivity))
        // The default is true, so false proves that the extra is present and set to false.
        assertEquals(false, next(VideosActivity::class.java).getBooleanExtra("from_video_activity", true))
    }

    @Test
    fun videoOpenedFromHomePlays() {
        open()
        // Calls the home fragment's video callback directly with a model whose path and duration
        // are then checked.
        home().onVideo(VideosModel(1, "clip.mp4", "0:01:05", "10", "/sdcard/clip.mp4", Uri.EMPTY))
        val play = next(ExoplayerActivity::class.java)
        assertEquals(listOf("/sdcard/clip.mp4", "0:01:05"), listOf(play.getStringExtra("video_path"), play.getStringExtra("video_duration")))
        // Builds the player from that intent and idles, so it must start without throwing.
        Robolectric.buildActivity(ExoplayerActivity::class.java, play).setup()
        idle()
    }

    @Test
    fun premiumButtonOpensTheSubscriptionScreen() {
        open()
        tap(start.binding.btnprem)
        // The subscription screen is opened with startActivity set to true.
        assertTrue(next(InAppSubscriptionScreen::class.java).getBooleanExtra("startActivity", false))
    }
}
