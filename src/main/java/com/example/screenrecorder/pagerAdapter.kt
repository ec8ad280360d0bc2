/*
 * Gives the onboarding pager exactly three fragments, creating a fresh one for each requested
 * position; any position outside 0 to 2 falls back to onboarding_one.
 */
package com.example.screenrecorder

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class pagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm){
    override fun getCount(): Int {
        return 3
    }

    override fun getItem(position: Int): Fragment {
        when(position){
            0 -> return onboarding_one()
            1 -> return onboarding_two()
            2 -> return onboarding_three()
        }

        return onboarding_one()

    }
}
