/*
 * Immutable value holding one video's identifying and descriptive fields plus its content Uri,
 * compared by value.
 */
package com.example.screenrecorder.dataModels

import android.net.Uri

data class VideosModel(
    val id: Long,
    val name: String,
    val duration: String,
    val size: String,
    val data: String,
    val contentUri: Uri
)
