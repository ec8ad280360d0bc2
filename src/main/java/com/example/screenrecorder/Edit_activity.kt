/*
 * Opens the edit screen. It inflates the view binding, shows it, and parses the "video_path"
 * string extra into videoUri.
 */
package com.example.screenrecorder

import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.example.screenrecorder.databinding.ActivityEditBinding

class Edit_activity : ComponentActivity() {
    /**
     * Set in onCreate. Reading binding or videoUri before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityEditBinding
    private lateinit var videoUri: Uri

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        videoUri = Uri.parse(intent.getStringExtra("video_path"))

        binding.cropButton.setOnClickListener {
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

}
