package com.example.screenrecorder.fragments

import android.content.Intent
import com.example.screenrecorder.activities.ResolutionSettingActivity
import com.example.screenrecorder.utils.AnimationUtils

/**
 * Opens ResolutionSettingActivity with the shared animation.
 * Nothing is opened once the fragment has left its activity, as when an ad closes after that.
 */
class ResolutionSettingAction(private val fragment: FragmentNewHome) : () -> Unit {
    override fun invoke() {
        if (!fragment.isAdded) return
        fragment.startActivity(
            Intent(fragment.requireContext(), ResolutionSettingActivity::class.java),
            AnimationUtils.getAnimationOptions(fragment.requireContext()).toBundle()
        )
    }
}
