package com.example.screenrecorder.fragments

import android.content.Intent
import com.example.screenrecorder.activities.PhotosActivity
import com.example.screenrecorder.utils.AnimationUtils

/**
 * Opens PhotosActivity with from_photos_activity set to false. The fragment must be attached, or
 * requireContext throws.
 */
class PhotosActivityAction(private val fragment: FragmentNewHome) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(
            Intent(fragment.requireContext(), PhotosActivity::class.java).putExtra("from_photos_activity", false),
            AnimationUtils.getAnimationOptions(fragment.requireContext()).toBundle()
        )
    }
}
