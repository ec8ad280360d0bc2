package com.example.screenrecorder

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EditActivityTest {
    @Test
    fun showsItsLayoutWithTheCropButton() {
        val intent = Intent(RuntimeEnvironment.getApplication(), Edit_activity::class.java)
            .putExtra("video_path", "/sdcard/Movies/clip.mp4")
        val activity = Robolectric.buildActivity(Edit_activity::class.java, intent).setup().get()

        val crop = activity.findViewById<View>(R.id.cropButton)
        assertEquals(View.VISIBLE, crop.visibility)
        assertEquals(R.id.main, (crop.parent as View).id)
    }
}
