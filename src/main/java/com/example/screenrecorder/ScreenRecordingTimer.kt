/*
 * Counts recording time. On each one-second tick while not paused, it adds one to the shared
 * savedTimeInSeconds and pushes the value to the on-screen timer and the notification. When millis
 * runs out, it stops the recording.
 */
package com.example.screenrecorder

import android.os.CountDownTimer
import android.util.Log

class ScreenRecordingTimer(millis: Long, private val service: ScreenRecordingService) : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Log.d(service.TAG, "startTimer OnTick : $millisUntilFinished")
                // Paused ticks still use up millis, so pausing never extends the recording limit.
                if (!ScreenRecordingService.isPaused) {
                    ScreenRecordingService.savedTimeInSeconds += 1
                    val currentTime = ScreenRecordingService.savedTimeInSeconds
                    Log.d(service.TAG, "startTimer : $currentTime")
                    service.updateUITimer(currentTime)
                    service.notifyTimerUpdate(currentTime)
                }
            }

            override fun onFinish() {
                service.stopRecording()
            }
        }
