/*
 * After an ad closes, opens PhotosActivity with from_photos_activity set to false and the shared
 * animation, or only logs a warning when the fragment is detached.
 */
package com.example.screenrecorder.fragments

import android.content.Intent
import android.util.Log
import com.example.screenrecorder.activities.PhotosActivity
import com.example.screenrecorder.ads.ActionOnAdClosedListener
import com.example.screenrecorder.utils.AnimationUtils

class PhotosActivityAdClosedListener(private val fragment: FragmentNewHome) : ActionOnAdClosedListener {
    override fun ActionAfterAd() {
        // Checking both first keeps the requireContext calls below from throwing on a detached
        // fragment.
        if (fragment.isAdded && fragment.context != null) {
            fragment.startActivity(
                Intent(fragment.requireContext(), PhotosActivity::class.java).putExtra("from_photos_activity", false),
                AnimationUtils.getAnimationOptions(fragment.requireContext()).toBundle()
            )
        } else {
            Log.w("ActionAfterAd", "Fragment not attached, skipping startActivity.")
        }
    }
}
