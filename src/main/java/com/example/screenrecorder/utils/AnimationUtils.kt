package com.example.screenrecorder.utils

import android.app.ActivityOptions
import android.content.Context
import com.example.screenrecorder.R

/** The slide that every screen change uses. */
object AnimationUtils {
    @JvmStatic
    fun getAnimationOptions(context: Context): ActivityOptions =
        ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_right, R.anim.slide_out_left)
}
