package com.example.screenrecorder.fragments

import android.content.Intent
import com.example.screenrecorder.activities.MicSettingActivity
import com.example.screenrecorder.utils.AnimationUtils

/**
 * Opens MicSettingActivity with the shared animation. The fragment must be attached, or
 * requireContext throws.
 */
class MicSettingAction(private val fragment: FragmentNewHome) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(
            Intent(fragment.requireContext(), MicSettingActivity::class.java),
            AnimationUtils.getAnimationOptions(fragment.requireContext()).toBundle()
        )
    }
}
