// Stands in for Android's media provider (authority "media"), which Robolectric lacks: answers
// MediaStore image and video queries from the files on the shared volume (where Movies/ and
// Pictures/ are). A delete request answers with a PendingIntent to DeleteConfirmActivity.
package com.android.providers.media

import android.app.PendingIntent
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore.MediaColumns
import java.io.File

class MediaProvider : ContentProvider() {
    private val ids = HashMap<String, Long>()

    override fun onCreate() = true

    override fun query(
        uri: Uri, projection: Array<String>?, selection: String?,
        selectionArgs: Array<String>?, sortOrder: String?
    ): Cursor {
        var rows = rows(uri)
        if (selection != null) {
            require(selection == "${MediaColumns.DATA} LIKE ?") { "unsupported selection: $selection" }
            val like = selectionArgs!![0].split('%').joinToString(".*") { part ->
                part.split('_').joinToString(".") { Regex.escape(it) }
            }.toRegex(RegexOption.IGNORE_CASE)
            rows = rows.filter { like.matches(it.getValue(MediaColumns.DATA) as String) }
        }
        if (sortOrder != null) {
            val (column, direction) = sortOrder.trim().split(Regex("\\s+")) + "ASC"
            rows = rows.sortedBy { it[column] as Comparable<Any>? }
            if (direction.equals("DESC", true)) rows = rows.reversed()
        }
        val columns = projection ?: rows.firstOrNull()?.keys?.toTypedArray() ?: arrayOf(MediaColumns._ID)
        return MatrixCursor(columns).apply {
            rows.forEach { row ->
                addRow(columns.map { require(it in row) { "no such column: $it" }; row[it] })
            }
        }
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int =
        rows(uri).count { File(it.getValue(MediaColumns.DATA) as String).delete() }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        require(method == "create_delete_request") { "unsupported call: $method" }
        val confirm = Intent(context, DeleteConfirmActivity::class.java)
            .apply { clipData = extras!!.getParcelable<ClipData>("clip_data") }
        return Bundle().apply {
            putParcelable("result", PendingIntent.getActivity(context, 0, confirm, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT))
        }
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(
        File(rows(uri).single().getValue(MediaColumns.DATA) as String),
        ParcelFileDescriptor.MODE_READ_ONLY
    )

    /** One row per image or video file (as the uri's collection says), or the one the uri names. */
    private fun rows(uri: Uri): List<Map<String, Any?>> {
        val video = uri.pathSegments[1] == "video"
        val extensions = if (video) VIDEO else IMAGE
        val id = uri.lastPathSegment?.toLongOrNull()
        val volume = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).parentFile!!
        return volume.walk()
            .filter { it.isFile && it.extension.lowercase() in extensions }
            .map { file ->
                mutableMapOf<String, Any?>(
                    MediaColumns._ID to synchronized(ids) { ids.getOrPut(file.absolutePath) { ids.size + 1L } },
                    MediaColumns.DISPLAY_NAME to file.name,
                    MediaColumns.SIZE to file.length(),
                    MediaColumns.DATA to file.absolutePath,
                    MediaColumns.DATE_ADDED to file.lastModified() / 1000
                ).apply { if (video) put(MediaColumns.DURATION, duration(file)) }
            }
            .filter { id == null || it[MediaColumns._ID] == id }
            .toList()
    }

    private fun duration(file: File): Long? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(file.absolutePath)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
        } catch (e: RuntimeException) {
            null
        } finally {
            retriever.release()
        }
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw UnsupportedOperationException()

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int =
        throw UnsupportedOperationException()

    private companion object {
        val VIDEO = setOf("mp4", "3gp", "webm", "mkv")
        val IMAGE = setOf("png", "jpg", "jpeg", "webp")
    }
}
