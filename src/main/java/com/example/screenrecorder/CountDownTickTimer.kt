/*
 * Runs the pre-recording countdown in one-second ticks, writing the remaining seconds into the
 * service's countdown text. When it ends, it removes the countdown overlay. About 100 ms later it
 * shows the floating button again, clears ScreenRecordingService.countDown and starts recording.
 */
package com.example.screenrecorder

import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View

class CountDownTickTimer(milliSeconds: Long, private val service: ScreenRecordingService) :
        CountDownTimer(milliSeconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Seconds left, rounded up so the display never shows 0 while ticking
                val totalSeconds: Long = millisUntilFinished / 1000 + 1
                // With 2400 ms left, totalSeconds is 2 + 1 = 3. The % 60 means only the seconds
                // part is shown, so 61 displays as 1.
                val seconds = totalSeconds % 60
                val timeString = String.format("%d", seconds)
                service.countDownTextView.text = timeString
                Log.e("TESTTAG", "onTick timeString1: $timeString")
            }

            override fun onFinish() {
                ScreenRecordingService.timer?.cancel()

                // Removing a view that is not attached throws, so removal happens only while the
                // overlay is in the window.
                if (service.countDownView.isAttachedToWindow) {
                    service.windowManager?.removeView(service.countDownView)
                }
                // The no-argument Handler posts to the current thread's looper.
                Handler().postDelayed({
                    service.floatingButton.visibility = View.VISIBLE
                    ScreenRecordingService.countDown = false
                    service.startRecordingAfterPermission()
                }, 100)
                Log.e("TESTTAG", "onFinish: ${ScreenRecordingService.timer}")
            }
        }
