package com.example.screenrecorder.interfaces

import com.example.screenrecorder.dataModels.VideosModel

/** What a list of recordings or screenshots reports back to its screen. */
interface OnVideoClick {
    fun onVideo(videosModel: VideosModel)

    /** Android 11 and later delete through MediaStore.createDeleteRequest. */
    fun onandroid11Above(videosModel: VideosModel)

    fun onEmptyVideo()
}
