// Stand-in for Firebase Analytics: the app ships no Firebase project, so nothing is recorded.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {}

    companion object {
        @JvmStatic fun getInstance(context: Context) = FirebaseAnalytics()
    }
}
