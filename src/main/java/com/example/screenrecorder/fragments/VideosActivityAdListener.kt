package com.example.screenrecorder.fragments

import android.content.Intent
import com.example.screenrecorder.activities.VideosActivity
import com.example.screenrecorder.ads.AdsManager
import com.example.screenrecorder.utils.AnimationUtils

class VideosActivityAdListener(private val fragment: FragmentNewHome) : AdsManager.InterstitialAdListener {
    override fun onAdClosed() {
        // The ad can close after the fragment has left its activity; nothing is opened then.
        if (!fragment.isAdded) return
        // from_video_activity is always false on this path.
        fragment.startActivity(
            Intent(fragment.requireContext(), VideosActivity::class.java).putExtra("from_video_activity", false),
            AnimationUtils.getAnimationOptions(fragment.requireContext()).toBundle()
        )
    }
}
