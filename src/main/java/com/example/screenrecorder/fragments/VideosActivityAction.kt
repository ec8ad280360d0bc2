package com.example.screenrecorder.fragments

import android.content.Intent
import com.example.screenrecorder.activities.VideosActivity
import com.example.screenrecorder.utils.AnimationUtils

/**
 * Opens VideosActivity with from_video_activity set to false. The fragment must be attached, or
 * requireContext throws.
 */
class VideosActivityAction(private val fragment: FragmentNewHome) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(
            Intent(fragment.requireContext(), VideosActivity::class.java).putExtra("from_video_activity", false),
            AnimationUtils.getAnimationOptions(fragment.requireContext()).toBundle()
        )
    }
}
