package com.example.screenrecorder.fragments

import android.content.Intent
import com.example.screenrecorder.activities.VideosActivity
import com.example.screenrecorder.utils.AnimationUtils

/**
 * Opens VideosActivity with from_video_activity set to false.
 * Nothing is opened once the fragment has left its activity, as when an ad closes after that.
 */
class VideosActivityAction(private val fragment: FragmentNewHome) : () -> Unit {
    override fun invoke() {
        if (!fragment.isAdded) return
        fragment.startActivity(
            Intent(fragment.requireContext(), VideosActivity::class.java).putExtra("from_video_activity", false),
            AnimationUtils.getAnimationOptions(fragment.requireContext()).toBundle()
        )
    }
}
