package com.example.screenrecorder

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExoplayerActivityTest {
    @Test
    fun playsTheGivenFileAndBackReturns() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ExoplayerActivity::class.java)
            .putExtra("video_path", "/sdcard/Movies/ScreenRecorder/clip.mp4").putExtra("video_duration", "0:00:03")
        val activity = Robolectric.buildActivity(ExoplayerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val player = activity.findViewById<PlayerView>(R.id.exoPlayer).player!!
        assertEquals(Uri.parse("/sdcard/Movies/ScreenRecorder/clip.mp4"), player.currentMediaItem!!.playbackProperties!!.uri)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layoutBanner).visibility)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
