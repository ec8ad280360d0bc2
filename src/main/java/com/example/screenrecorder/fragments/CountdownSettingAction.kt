package com.example.screenrecorder.fragments

import android.content.Intent
import com.example.screenrecorder.activities.CountdownSettingActivity
import com.example.screenrecorder.utils.AnimationUtils

/**
 * Opens CountdownSettingActivity with the shared animation.
 * Nothing is opened once the fragment has left its activity, as when an ad closes after that.
 */
class CountdownSettingAction(private val fragment: FragmentNewHome) : () -> Unit {
    override fun invoke() {
        if (!fragment.isAdded) return
        fragment.startActivity(
            Intent(fragment.requireContext(), CountdownSettingActivity::class.java),
            AnimationUtils.getAnimationOptions(fragment.requireContext()).toBundle()
        )
    }
}
