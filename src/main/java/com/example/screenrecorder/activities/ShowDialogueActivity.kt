/*
 * Shows a prompt after a capture: a boolean extra picks whether the video or the image button
 * becomes visible, and the file path from a second extra is loaded into a centre-cropped Glide
 * thumbnail. The cancel icon only finishes the activity. Each button opens its list activity in a
 * new task, with extras marking how it was launched, and then finishes this prompt. A separate
 * helper looks up one video row in MediaStore by file path and turns it into a VideosModel.
 */
package com.example.screenrecorder.activities

import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.example.screenrecorder.dataModels.VideosModel
import com.example.screenrecorder.databinding.ActivityShowDialogueBinding
import com.example.screenrecorder.mvvm.RecorderViewModel

class ShowDialogueActivity : AppCompatActivity() {

    private lateinit var binding:ActivityShowDialogueBinding
    private lateinit var recorderViewModel : RecorderViewModel
    private lateinit var fileModel: VideosModel
    /**
     * Starts as true and is overwritten in onCreate; getBooleanExtra returns a non-null Boolean,
     * so after that it is only ever true or false.
     */
    var isVideo:Boolean? = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowDialogueBinding.inflate(layoutInflater)
        // The extra named Image_Path holds a Boolean; when it is missing the default true is used,
        // so the video button is the one shown.
        isVideo = intent.getBooleanExtra("Image_Path",true)
        try {
            // Only one of the two buttons is made visible here; the other keeps whatever
            // visibility the layout gives it.
            if (isVideo == true) {
                binding.btnShowVideo.visibility = View.VISIBLE
            } else
            {
                binding.btnShowImg.visibility = View.VISIBLE
            }
        }catch (ex:Exception){}

        try {
            if (isVideo != null) {
                // The thumbnail is the file just saved, whose path the service sends beside the flag.
                Glide.with(this@ShowDialogueActivity).load(intent.getStringExtra("File_Path")).thumbnail(0.1f).centerCrop()
                    .into(binding.imgView)
            }
        }catch (ex:Exception){}

        binding.imgCancel.setOnClickListener {
            this.finish()
        }

        binding.btnShowVideo.setOnClickListener {
            val intent = Intent(this, VideosActivity::class.java)
            // A new task is requested, and this prompt finishes right after starting it, so
            // pressing back from the list does not return to it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("from_video_activity", true)
            intent.putExtra("from_service", true)
            startActivity(intent)
            this.finish()
        }

        binding.btnShowImg.setOnClickListener {
            val intent = Intent(this,PhotosActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("from_photos_activity",true)
            intent.putExtra("from_service",true)
            startActivity(intent)
            this.finish()
        }

        setContentView(binding.root)
    }

    /**
     * Builds a VideosModel for one video by querying MediaStore's external video collection for
     * the row whose DATA column matches the given path, and logs the name, path and content URI it
     * finds.
     */
    fun getSingleFileUsingPath(context: Context, filePath: String): VideosModel? {
        val projection = arrayOf(
            MediaStore.Video.Media._ID,


            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATA


        )

        // The path is passed as a bound argument with no wildcard added, so it has to match the
        // whole DATA value rather than a prefix of it.
        val selection = "${MediaStore.Video.Media.DATA} LIKE ?"
        val selectionArgs = arrayOf(filePath)

        val cursor = contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            null
        )

        cursor?.use {
            // The loop returns on the first row, so at most one match is read; use closes the
            // cursor even on that early return.
            while (it.moveToNext()) {
                val id = it.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                val name = it.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
                val duration = it.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
                val size = it.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
                val data = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)

                val videoId = it.getLong(id)
                val videoName = it.getString(name)
                // Duration and size are kept as plain number strings, so a size of 1048576 bytes
                // becomes "1048576" with no unit attached.
                val videoDuration = it.getLong(duration).toString()
                val videoSize = it.getLong(size).toString()
                val videoPath = it.getString(data)
                // The content URI is the collection URI with the row's _ID appended, so an ID of
                // 42 gives a URI ending in /video/media/42.
                val contentUri = ContentUris.withAppendedId(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoId
                )
                Log.e(
                    "ShowDialogueActivityTAG",
                    "onCreate: name : " + videoName
                )
                Log.e(
                    "ShowDialogueActivityTAG",
                    "onCreate: data : " + videoPath
                )
                Log.e(
                    "ShowDialogueActivityTAG",
                    "onCreate: contentUri : " + contentUri
                )

                return VideosModel(videoId, videoName, videoDuration, videoSize, videoPath, contentUri)
            }
        }

        // Also reached when the query returns a null cursor.
        return null // Return null if no file is found
    }

}
