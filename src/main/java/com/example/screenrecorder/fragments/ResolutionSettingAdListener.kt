package com.example.screenrecorder.fragments

import android.content.Intent
import com.example.screenrecorder.activities.ResolutionSettingActivity
import com.example.screenrecorder.ads.AdsManager
import com.example.screenrecorder.utils.AnimationUtils

class ResolutionSettingAdListener(private val fragment: FragmentNewHome) :
    AdsManager.InterstitialAdListener {
    override fun onAdClosed() {
        // The ad can close after the fragment has left its activity; nothing is opened then.
        if (!fragment.isAdded) return
        fragment.startActivity(
            Intent(
                fragment.requireContext(),
                ResolutionSettingActivity::class.java
            ),
            AnimationUtils.getAnimationOptions(fragment.requireContext()).toBundle()
        )
    }
}
