package com.example.screenrecorder

import android.os.SystemClock
import android.view.View

class ClickWithDebounce1Listener(private val debounceTime: Long, private val action: () -> Unit) : View.OnClickListener
{

                private var lastClickTime: Long = 0
                override fun onClick(v: View) {
                    // lastClickTime starts at 0, so a first click passes unless uptime is below
                    // debounceTime.
                    if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
                    else action()
                    lastClickTime = SystemClock.elapsedRealtime()
                }
}
