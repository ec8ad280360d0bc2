/*
 * Runs action on a click only when at least debounceTime milliseconds have passed since the
 * previous run ended; closer clicks are simply dropped.
 */
package com.example.screenrecorder.fragments

import android.os.SystemClock
import android.view.View

    class ClickWithDebounceListener(
        private val debounceTime: Long,
        private val action: () -> Unit
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            action()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
