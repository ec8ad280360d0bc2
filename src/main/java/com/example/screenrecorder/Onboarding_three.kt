/*
 * Supplies the view for its onboarding page by inflating fragment_onboarding_three with
 * attachToRoot false. The fragment manager attaches the returned view to container itself. The
 * class keeps no state.
 */
package com.example.screenrecorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/** Onboarding page three, shown by pagerAdapter. */
class onboarding_three : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_onboarding_three, container, false)
}
