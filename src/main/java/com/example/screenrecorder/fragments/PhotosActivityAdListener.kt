package com.example.screenrecorder.fragments

import android.content.Intent
import com.example.screenrecorder.activities.PhotosActivity
import com.example.screenrecorder.ads.AdsManager
import com.example.screenrecorder.utils.AnimationUtils

class PhotosActivityAdListener(private val fragment: FragmentNewHome) : AdsManager.InterstitialAdListener {
    override fun onAdClosed() {
        // The ad can close after the fragment has left its activity; nothing is opened then.
        if (!fragment.isAdded) return
        // from_photos_activity is always false on this path.
        fragment.startActivity(
            Intent(fragment.requireContext(), PhotosActivity::class.java).putExtra("from_photos_activity", false),
            AnimationUtils.getAnimationOptions(fragment.requireContext()).toBundle()
        )
    }
}
