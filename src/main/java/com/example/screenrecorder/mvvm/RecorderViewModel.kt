package com.example.screenrecorder.mvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.screenrecorder.dataModels.VideosModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loaders run on the caller's thread (main or IO) and publish with postValue. */
class RecorderViewModel(private val repo: Repo) : ViewModel() {
    private val recordings = MutableLiveData<MutableList<VideosModel>>()
    private val screenShots = MutableLiveData<MutableList<VideosModel>>()

    val screenShotLive: LiveData<MutableList<VideosModel>> get() = screenShots

    fun getRecordingsLive(): LiveData<MutableList<VideosModel>> = recordings

    fun getAllRecordings() = recordings.postValue(repo.getRecordings())

    suspend fun getRecordings() = withContext(Dispatchers.IO) { getAllRecordings() }

    fun getAllScreenShots() = screenShots.postValue(repo.getScreenShots())
}
