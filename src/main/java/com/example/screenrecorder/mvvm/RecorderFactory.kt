package com.example.screenrecorder.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RecorderFactory(private val repo: Repo) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RecorderViewModel(repo) as T
}
