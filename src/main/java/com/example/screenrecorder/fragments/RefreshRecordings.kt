/*
 * Reloads recordings through the view model; skipped when recorderViewModel is null.
 */
package com.example.screenrecorder.fragments

internal suspend fun FragmentNewHome.refreshRecordings() {
    recorderViewModel?.getRecordings()
}
