package com.example.screenrecorder.utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Logs the app's custom analytics events. */
class FirebaseCustomEvents(context: Context) {
    private val analytics = FirebaseAnalytics.getInstance(context)

    fun createFirebaseEvents(name: String, value: String) {
        analytics.logEvent(name, Bundle().apply { putString("value", value) })
    }
}
