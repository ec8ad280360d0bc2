/*
 * Runs the screenshot action. It captures directly through the service when
 * ScreenRecordingService.storedData is set and the device runs API 33 or lower. Otherwise it opens
 * NewActivity, tagged with the "ScreenShot" extra, so that activity handles the capture.
 */
package com.example.screenrecorder

import android.content.Intent
import android.os.Build
import com.example.screenrecorder.activities.NewActivity

class CaptureScreenAction(private val service: ScreenRecordingService) : () -> Unit {
            override fun invoke() {
                if (ScreenRecordingService.storedData != null && Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                    service.captureScreen()
                } else {
                    val intent = Intent(service, NewActivity::class.java)
                    // A service has no task of its own, so starting an activity from it needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("Recorder", "ScreenShot")
                    service.startActivity(intent)
                }
            }
        }
