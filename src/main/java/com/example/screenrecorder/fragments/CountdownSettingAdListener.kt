package com.example.screenrecorder.fragments

import android.content.Intent
import com.example.screenrecorder.activities.CountdownSettingActivity
import com.example.screenrecorder.ads.AdsManager
import com.example.screenrecorder.utils.AnimationUtils

class CountdownSettingAdListener(private val fragment: FragmentNewHome) :
    AdsManager.InterstitialAdListener {
    /**
     * requireContext throws IllegalStateException if the fragment is not attached at the moment
     * the ad closes.
     */
    override fun onAdClosed() {
        fragment.startActivity(
            Intent(fragment.requireContext(), CountdownSettingActivity::class.java),
            AnimationUtils.getAnimationOptions(fragment.requireContext()).toBundle()
        )
    }
}
