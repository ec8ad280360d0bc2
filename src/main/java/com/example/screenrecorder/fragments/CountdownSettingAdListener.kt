package com.example.screenrecorder.fragments

import android.content.Intent
import com.example.screenrecorder.activities.CountdownSettingActivity
import com.example.screenrecorder.ads.AdsManager
import com.example.screenrecorder.utils.AnimationUtils

class CountdownSettingAdListener(private val fragment: FragmentNewHome) :
    AdsManager.InterstitialAdListener {
    override fun onAdClosed() {
        // The ad can close after the fragment has left its activity; nothing is opened then.
        if (!fragment.isAdded) return
        fragment.startActivity(
            Intent(fragment.requireContext(), CountdownSettingActivity::class.java),
            AnimationUtils.getAnimationOptions(fragment.requireContext()).toBundle()
        )
    }
}
