/*
 * When invoked, starts CameraActivity from the service. The new-task flag is needed because a
 * service has no activity task.
 */
package com.example.screenrecorder

import android.content.Intent
import com.example.screenrecorder.Modules.CameraActivity

class OpenCameraAction(private val service: ScreenRecordingService) : () -> Unit {
            override fun invoke() {
                val intent = Intent(service, CameraActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                service.startActivity(intent)
            }
        }
