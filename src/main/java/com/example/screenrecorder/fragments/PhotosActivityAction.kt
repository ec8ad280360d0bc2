package com.example.screenrecorder.fragments

import android.content.Intent
import com.example.screenrecorder.activities.PhotosActivity
import com.example.screenrecorder.utils.AnimationUtils

/**
 * Opens PhotosActivity with from_photos_activity set to false.
 * Nothing is opened once the fragment has left its activity, as when an ad closes after that.
 */
class PhotosActivityAction(private val fragment: FragmentNewHome) : () -> Unit {
    override fun invoke() {
        if (!fragment.isAdded) return
        fragment.startActivity(
            Intent(fragment.requireContext(), PhotosActivity::class.java).putExtra("from_photos_activity", false),
            AnimationUtils.getAnimationOptions(fragment.requireContext()).toBundle()
        )
    }
}
