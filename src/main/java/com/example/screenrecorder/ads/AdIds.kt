/*
 * Holds ad unit identifiers as companion fields and picks which one to request. Interstitial and
 * resume app-open ids come from ordered lists indexed by counters read from AdsManager. The other
 * getters each return one fixed field. Both lists are rebuilt on every read, so reassigning a
 * field changes later lookups.
 */
package com.example.screenrecorder.ads

import android.util.Log

class AdIds {
    companion object {
        const val Native_TEST = "/6499/example/native"
        const val INTERSTITIAL_TEST = "ca-app-pub-3940256099942544/1033173712"
        const val BANNER_TEST = "ca-app-pub-3940256099942544/2014213617"
        const val APP_OPEN_TEST = "ca-app-pub-3940256099942544/9257395921"
        var Admob_Banneradaptive_Test = "ca-app-pub-3940256099942544/6300978111"


        /**
         * These are var so they can be replaced at runtime, and interstitialIds picks up the new
         * values on its next read.
         */
        var INTERSTITIAL = "YOUR_ADMOB_INTERSTITIAL_ID"
        var Inter_high_floor = "YOUR_ADMOB_INTERSTITIAL_HIGH_FLOOR_ID"
        var Inter_medium_floor = "YOUR_ADMOB_INTERSTITIAL_MEDIUM_FLOOR_ID"

        var BANNER = "YOUR_ADMOB_BANNER_ID"

        var Native = "YOUR_ADMOB_NATIVE_ID"

        var APP_OPEN = "YOUR_ADMOB_APP_OPEN_ID"
        var APP_OPEN_resume = "YOUR_ADMOB_APP_OPEN_RESUME_ID"
        var AppOpen_Med_Floor = "YOUR_ADMOB_APP_OPEN_MEDIUM_FLOOR_ID"
        var AppOpen_High_Floor ="YOUR_ADMOB_APP_OPEN_HIGH_FLOOR_ID"

        var Fc_inter_id = "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID"
        var Fc_banner_id = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID"

        var fc_test_inter = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID"
        var fc_test_banner = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID"

        // list of admob interstitial ids

        val interstitialIds: List<String>
            get() = listOf(Inter_high_floor, Inter_medium_floor, INTERSTITIAL)

        /**
         * An index out of range, such as 3 or -1, returns an empty string instead of throwing.
         * Index 0 gives Inter_high_floor and index 2 gives INTERSTITIAL.
         */
        fun getInterstitialId(index: Int): String {
            Log.d("TESTTAG", "getInterstitialId: " + index)
            return interstitialIds.getOrNull(index) ?: ""
        }
        fun interNew(): String {
            // The index comes from AdsManager.getCurrentindex(), so the result follows whatever
            // position AdsManager holds at call time.
            return getInterstitialId(AdsManager.getCurrentindex())
        }


        //List of app open ads

        val appopenIds: List<String>
            get() = listOf(AppOpen_High_Floor, AppOpen_Med_Floor, APP_OPEN_resume)

        /**
         * Uses the same rule as getInterstitialId: index 0 maps to AppOpen_High_Floor, index 2 to
         * APP_OPEN_resume, and any other index to an empty string.
         */
        fun getappopenId(index: Int): String {
            Log.d("TESTTAG", "appopenIds: " + index)
            return appopenIds.getOrNull(index) ?: ""
        }

        fun openAppresumeId(): String {
            // Reads AdsManager.currentindexapp, a separate counter from the one used for
            // interstitials.
            return getappopenId(AdsManager.currentindexapp)
        }


        /**
         * Unlike openAppresumeId, this skips the floor list and returns APP_OPEN.
         */
        fun openAppId(): String {
            return APP_OPEN
        }

        fun admobAdaptiveBannerId(): String {
            return BANNER
        }

        /**
         * Returns the same BANNER value as admobAdaptiveBannerId.
         */
        fun admobCollapseBannerId(): String {
            return BANNER
        }

        fun admobInterstitial(): String {
            return INTERSTITIAL
        }

        fun FcAdBanner(): String {
            return Fc_banner_id
        }

        fun FcAdInterstitial(): String {
            return Fc_inter_id
        }

    }
}
