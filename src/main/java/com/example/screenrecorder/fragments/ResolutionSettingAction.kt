package com.example.screenrecorder.fragments

import android.content.Intent
import com.example.screenrecorder.activities.ResolutionSettingActivity
import com.example.screenrecorder.utils.AnimationUtils

/**
 * Opens ResolutionSettingActivity with the shared animation. The fragment must be attached, or
 * requireContext throws.
 */
class ResolutionSettingAction(private val fragment: FragmentNewHome) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(
            Intent(fragment.requireContext(), ResolutionSettingActivity::class.java),
            AnimationUtils.getAnimationOptions(fragment.requireContext()).toBundle()
        )
    }
}
