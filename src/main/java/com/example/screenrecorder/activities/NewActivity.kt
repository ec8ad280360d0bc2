package com.example.screenrecorder.activities

import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.example.screenrecorder.ScreenRecordingService
import com.example.screenrecorder.databinding.ActivityNewBinding

/** Asks for the screen-capture consent on behalf of the service and hands the answer to it. */
class NewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val manager = getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_CODE_MEDIA_PROJECTION)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_MEDIA_PROJECTION && resultCode == RESULT_OK) {
            val action = if (intent.getStringExtra("Recorder") == "ScreenShot") "CaptureScreenShot" else "StartRecording"
            ContextCompat.startForegroundService(this, Intent(this, ScreenRecordingService::class.java)
                .putExtra("resultCode", resultCode)
                .putExtra("data", data)
                .putExtra("Action", action))
        }
        finish()
    }

    companion object {
        private const val REQUEST_CODE_MEDIA_PROJECTION = 1001
    }
}
