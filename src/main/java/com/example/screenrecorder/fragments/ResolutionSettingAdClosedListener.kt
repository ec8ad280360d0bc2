/*
 * After an ad closes, opens ResolutionSettingActivity from the home fragment with the shared
 * animation, or only logs a warning when the fragment is no longer attached.
 */
package com.example.screenrecorder.fragments

import android.content.Intent
import android.util.Log
import com.example.screenrecorder.activities.ResolutionSettingActivity
import com.example.screenrecorder.ads.ActionOnAdClosedListener
import com.example.screenrecorder.utils.AnimationUtils

class ResolutionSettingAdClosedListener(private val fragment: FragmentNewHome) : ActionOnAdClosedListener {
    override fun ActionAfterAd() {
        // Checking both first keeps the requireContext calls below from throwing.
        if (fragment.isAdded && fragment.context != null) {
            fragment.startActivity(
                Intent(fragment.requireContext(), ResolutionSettingActivity::class.java),
                AnimationUtils.getAnimationOptions(fragment.requireContext()).toBundle()
            )
        } else {
            Log.w("ActionAfterAd", "Fragment not attached, skipping startActivity.")
        }
    }
}
