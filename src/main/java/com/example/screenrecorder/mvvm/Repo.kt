package com.example.screenrecorder.mvvm

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.example.screenrecorder.dataModels.VideosModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The recordings and screenshots this app saved, newest first, from MediaStore. */
class Repo(private val context: Context) {

    /** Duration as "H:MM:SS"; Locale.US keeps the digits parseable whatever the app language. */
    fun getRecordings(): MutableList<VideosModel> =
        query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, recordingsFolder(), MediaStore.Video.Media.DURATION) {
            val s = it / 1000
            String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
        }

    /** A screenshot carries the date it was added in the duration field. */
    fun getScreenShots(): MutableList<VideosModel> =
        query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, screenshotsFolder(), MediaStore.Images.Media.DATE_ADDED) {
            SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault()).format(Date(it * 1000))
        }

    private fun query(collection: Uri, folder: File, column: String, describe: (Long) -> String): MutableList<VideosModel> {
        val list = mutableListOf<VideosModel>()
        val projection = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DATA,
            column
        )
        context.contentResolver.query(
            collection, projection, "${MediaStore.MediaColumns.DATA} LIKE ?",
            arrayOf("${folder.absolutePath}/%"), "${MediaStore.MediaColumns.DATE_ADDED} DESC"
        )?.use {
            while (it.moveToNext()) {
                val id = it.getLong(0)
                list.add(
                    VideosModel(
                        id, it.getString(1), describe(it.getLong(4)), it.getLong(2).toString(),
                        it.getString(3), ContentUris.withAppendedId(collection, id)
                    )
                )
            }
        }
        return list
    }

    companion object {
        /** Where ScreenRecordingService saves recordings and screenshots. */
        fun recordingsFolder() =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "ScreenRecorder")

        fun screenshotsFolder() =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ScreenRecorder")
    }
}
