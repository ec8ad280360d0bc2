/*
 * Opens ShowDialogueActivity with a boolean "Image_Path" extra and taps the button shown for that
 * mode. true shows btnShowVideo, which leads to VideosActivity; false shows btnShowImg, which
 * leads to PhotosActivity.
 */
package com.example.screenrecorder.activities

import android.content.Intent
import android.view.View
import com.example.screenrecorder.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShowDialogueActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun tapShown(afterRecording: Boolean, button: Int): String {
        val intent = Intent(app, ShowDialogueActivity::class.java).putExtra("Image_Path", afterRecording)
        val activity = Robolectric.buildActivity(ShowDialogueActivity::class.java, intent).setup().get()
        // performClick fires the listener even on a hidden view, so visibility is asserted first.
        activity.findViewById<View>(button).apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        // Returns the class of the activity the tap started; !! fails if it had no explicit
        // component.
        return shadowOf(app).nextStartedActivity.component!!.className
    }

    @Test
    fun leadsToTheVideosAfterARecordingAndToThePhotosAfterAScreenshot() {
        assertEquals(VideosActivity::class.java.name, tapShown(true, R.id.btnShowVideo))
        assertEquals(PhotosActivity::class.java.name, tapShown(false, R.id.btnShowImg))
    }
}
