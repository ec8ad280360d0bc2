/*
 * Click listener that runs action at most once per debounceTime milliseconds. With a 1000 ms
 * window, clicks at 5000 and 5400 run action once.
 */
package com.example.screenrecorder

import android.os.SystemClock
import android.view.View

class ClickWithDebounceListener(private val debounceTime: Long, private val action: () -> Unit
                                    ) : View.OnClickListener {

            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                // An ignored click returns before lastClickTime is updated, so ignored clicks
                // never extend the window.
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
                else action()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        }
