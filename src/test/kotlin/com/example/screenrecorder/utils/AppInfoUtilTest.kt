package com.example.screenrecorder.utils

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.example.screenrecorder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppInfoUtilTest {
    @Test
    fun lowRatingSendsTheTypedFeedbackByMailAndCloses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        var closed = false

        AppInfoUtil(activity).showRatingDialog { closed = true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.star2).performClick()
        dialog.findViewById<EditText>(R.id.etFeedback).setText("Too dark")
        dialog.findViewById<View>(R.id.yessure).performClick()

        shadowOf(Looper.getMainLooper()).idle()

        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:" + AppInfoUtil.FEEDBACK_EMAIL, mail.dataString)
        assertEquals("Too dark", mail.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(closed)
    }
}
