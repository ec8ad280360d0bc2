package com.example.screenrecorder.fragments

import android.content.Intent
import com.example.screenrecorder.activities.CountdownSettingActivity
import com.example.screenrecorder.utils.AnimationUtils

/**
 * Opens CountdownSettingActivity with the shared animation. The fragment must be attached, or
 * requireContext throws.
 */
class CountdownSettingAction(private val fragment: FragmentNewHome) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(
            Intent(fragment.requireContext(), CountdownSettingActivity::class.java),
            AnimationUtils.getAnimationOptions(fragment.requireContext()).toBundle()
        )
    }
}
