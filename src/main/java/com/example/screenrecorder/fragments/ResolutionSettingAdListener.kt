package com.example.screenrecorder.fragments

import android.content.Intent
import com.example.screenrecorder.activities.ResolutionSettingActivity
import com.example.screenrecorder.ads.AdsManager
import com.example.screenrecorder.utils.AnimationUtils

class ResolutionSettingAdListener(private val fragment: FragmentNewHome) :
    AdsManager.InterstitialAdListener {
    /**
     * requireContext throws IllegalStateException if the fragment is detached when the ad closes.
     * The fragment must still be attached here.
     */
    override fun onAdClosed() {
        fragment.startActivity(
            Intent(
                fragment.requireContext(),
                ResolutionSettingActivity::class.java
            ),
            AnimationUtils.getAnimationOptions(fragment.requireContext()).toBundle()
        )
    }
}
