package com.example.screenrecorder.fragments

import android.content.Intent
import com.example.screenrecorder.activities.MicSettingActivity
import com.example.screenrecorder.ads.AdsManager
import com.example.screenrecorder.utils.AnimationUtils

class MicSettingAdListener(private val fragment: FragmentNewHome) :
    AdsManager.InterstitialAdListener {
    /**
     * requireContext throws IllegalStateException if the fragment is no longer attached when the
     * ad closes.
     */
    override fun onAdClosed() {
        fragment.startActivity(
            Intent(fragment.requireContext(), MicSettingActivity::class.java),
            AnimationUtils.getAnimationOptions(fragment.requireContext()).toBundle()
        )
    }
}
