/*
 * Sets up app-wide state when the process starts and runs a resume app-open ad flow. onCreate
 * fetches remote config, parses its boolean and JSON values into the companion's static flags and
 * into AdIds, and applies them again whenever a watched key changes. The class observes the
 * process lifecycle: it loads an app-open ad when the app is paused and shows it on the next
 * start, sharing openAd, isAdLoaded and currentActivity through the companion. Both steps run only
 * when the stored lifecycle flag is true, the user is not premium and ads are enabled. It also
 * stores default recording preferences when none are saved.
 */
package com.example.screenrecorder.ApplicationClass

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.StrictMode
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.example.screenrecorder.ads.AdIds
import com.example.screenrecorder.ads.AdsManager
import com.example.screenrecorder.firebase.RemoteConfigManager
import com.example.screenrecorder.utils.FirebaseCustomEvents
import com.example.screenrecorder.utils.PrefUtil
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import org.json.JSONObject

/**
 * Serves both as the Application and as an observer of ProcessLifecycleOwner, so the lifecycle
 * callbacks below fire when the app as a whole enters the foreground or background, not for each
 * activity.
 */
class MyApplication : Application(), DefaultLifecycleObserver {

    private var selectedTheme: String = ""
    private val SELECTED_RESOLUTION_KEY = "selectedResolution"
    private val SELECTED_AUDIO_KEY = "selectedAudio"
    private val SELECTED_TIMMER_KEY = "selectedTime"
    /**
     * These hold the values read before any default is written, so on a first launch they stay
     * empty even after the defaults below are stored.
     */
    private lateinit var selectedResolution: String
    private lateinit var selectedAudio: String
    private lateinit var selectedTimmer: String
    /**
     * Assigned in onCreate before the fetch and the listener use it; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var remoteConfigManager: RemoteConfigManager

    override fun onCreate() {
        super<Application>.onCreate()
        AudienceNetworkAds.initialize(this)
        // Set night mode globally before activities are created
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        val prefUtils = PrefUtil(applicationContext)
        // The fetch is asynchronous, so the companion flags keep their defaults until it reports
        // success.
        remoteConfigManager = RemoteConfigManager()
        fetchAndApplyRemoteConfig()
        setupConfigUpdateListener()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // detectAll with penaltyLog only writes main-thread policy violations to the log; the app
        // keeps running.
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build()
        )
        FirebaseCustomEvents(this)

        // Each default is written only when the stored value is empty, so an earlier choice
        // survives; a stored "720 HD" is left alone, while a missing resolution becomes "360 SD".
        selectedAudio = prefUtils.getString(SELECTED_AUDIO_KEY, "")
        selectedTimmer = prefUtils.getString(SELECTED_TIMMER_KEY, "")
        selectedResolution = prefUtils.getString(
            SELECTED_RESOLUTION_KEY,
            ""
        )
        if (selectedAudio.isEmpty()) {
            prefUtils.setString(
                SELECTED_AUDIO_KEY,
                "None"
            )
        }
        if (selectedResolution.isEmpty()) {
            prefUtils.setString(
                SELECTED_RESOLUTION_KEY,
                "360 SD"
            )
        }
        if (selectedTimmer.isEmpty()) {
            prefUtils.setString(
                SELECTED_TIMMER_KEY,
                "3s"
            )
        }

    }

    private fun setupConfigUpdateListener() {
        val configKeys = setOf("ads_config", "premium_experiment", "facebook_config", "fc_key", "h_inter_reload", "new_journey")

        // The when stops at the first matching branch, but every branch calls
        // applyRemoteConfigValues, which re-reads all keys. An update to both fc_key and
        // new_journey therefore causes one re-apply that picks up both.
        remoteConfigManager.addConfigUpdateListener(
            configKeys,
            onUpdate = { updatedKeys ->
                when {
                    updatedKeys.contains("ads_config") -> {
                        applyRemoteConfigValues()
                    }
                    updatedKeys.contains("premium_experiment") -> {
                        applyRemoteConfigValues()
                    }
                    updatedKeys.contains("facebook_config") -> {
                        applyRemoteConfigValues()
                    }
                    updatedKeys.contains("fc_key") -> {
                        applyRemoteConfigValues()
                    }
                    updatedKeys.contains("h_inter_reload") -> {
                        applyRemoteConfigValues()
                    }
                    updatedKeys.contains("new_journey") -> {
                        applyRemoteConfigValues()
                    }
                }
            },
            onError = { error ->
            }
        )
    }


    private fun fetchAndApplyRemoteConfig() {
        // Values are applied only on success; after a failure the companion keeps its defaults or
        // the last applied values.
        remoteConfigManager.fetchRemoteConfig { success ->
            if (success) {
                applyRemoteConfigValues()
            }
        }
    }

    private fun applyRemoteConfigValues() {
        // The four booleans are set first. Both parse functions catch their own errors, so
        // malformed JSON neither blocks nor undoes these flags.
        premiumExperiment = remoteConfigManager.getBoolean("premium_experiment")
        facebook_ads = remoteConfigManager.getBoolean("fc_key")
        new_journey = remoteConfigManager.getBoolean("new_journey")
        inter_reload = remoteConfigManager.getBoolean("h_inter_reload")
        val adConfigJson = remoteConfigManager.getString("ads_config")
        parseAdConfig(adConfigJson)
        val fcConfigJson = remoteConfigManager.getString("facebook_config")
        parseFcConfig(fcConfigJson)
    }

    private fun parseFcConfig(jsonString: String) {
        try {
            // getBoolean, getJSONObject, getString and getInt throw when a key is missing or has
            // the wrong type. The catch then ends the parse partway, so fields set before the bad
            // key take new values and later ones keep their old values.
            val jsonObject = JSONObject(jsonString)

            fc_enabled = jsonObject.getBoolean("f_enabled")
            val fbInterstitial = jsonObject.getJSONObject("f_Interstitial")
            fc_interstitialEnabled = fbInterstitial.getBoolean("f_enabled")
            AdIds.Fc_inter_id = fbInterstitial.getString("f_ad_unit_id")
            fc_interstitialCounter = fbInterstitial.getInt("f_load_counter")

            val fbBanner = jsonObject.getJSONObject("f_Banner")
            fc_bannerEnabled = fbBanner.getBoolean("f_enabled")
            AdIds.Fc_banner_id = fbBanner.getString("f_ad_unit_id")


                // facebook_ads and new_journey were set by applyRemoteConfigValues just before
                // this parse ran.
                Log.d("TESTTAG", "facebook ads enabled: $facebook_ads")

                Log.d("TESTTAG", "user short journey: $new_journey")

            Log.d("TESTTAG", "fbEnabled : ${fc_enabled}")
            Log.d("TESTTAG", "fbInterstitial - Enabled: $fc_interstitialEnabled" +
                    ",id ${AdIds.Fc_inter_id}" +", Counter: $fc_interstitialCounter")
            Log.d("TESTTAG", "fbBanner - Enabled: $fc_bannerEnabled" + " id ${AdIds.Fc_banner_id}" )
        } catch (e: Exception) {
            Log.e("TESTTAG", "Error parsing JSON: ${e.message}")
        }
    }

    private fun parseAdConfig(jsonString: String) {
        try {
            // If the "Banner" object is missing, isEnabled and the app-open and interstitial
            // values still update, while the banner and native values keep what they held.
            val jsonObject = JSONObject(jsonString)

            isEnabled = jsonObject.getBoolean("enabled")
            val appOpen = jsonObject.getJSONObject("AppOpen")
            appOpenEnabled = appOpen.getBoolean("enabled")
            AdIds.APP_OPEN = appOpen.getString("ad_unit_id")
            AdIds.APP_OPEN_resume = appOpen.getString("ad_id_resume")
            AdIds.AppOpen_Med_Floor = appOpen.getString("AppOpen_Med_Floor")
            AdIds.AppOpen_High_Floor = appOpen.getString("AppOpen_High_Floor")

            // showadd gates the whole resume flow: onStart and onPause do nothing with ads while
            // it is false.
            showadd = appOpen.getBoolean("app_open_resume")

            val interstitial = jsonObject.getJSONObject("Interstitial")
            interstitialEnabled = interstitial.getBoolean("enabled")
            AdIds.Inter_high_floor = interstitial.getString("Inter_High_Floor")
            AdIds.Inter_medium_floor = interstitial.getString("Inter_Medium_Floor")
            AdIds.INTERSTITIAL = interstitial.getString("ad_unit_id")
            interstitialCounter = interstitial.getInt("load_counter")

            val banner = jsonObject.getJSONObject("Banner")
            bannerEnabled = banner.getBoolean("enabled")
            AdIds.BANNER = banner.getString("ad_unit_id")
            bannerCollapsible = banner.getBoolean("Banner_Collapsible_Enabled")

            val native = jsonObject.getJSONObject("Native")
            nativeEnabled = native.getBoolean("enabled")
            AdIds.Native = native.getString("ad_unit_id")


            Log.d("TESTTAG", "ids: b ${AdIds.BANNER}" + "  \n n " + AdIds.Native + " \n i ${AdIds.INTERSTITIAL}" + "  \n a  ${AdIds.APP_OPEN}")
            Log.d("TESTTAG", "App Open - Enabled: $appOpenEnabled" + " resumeappopen $showadd")

            Log.d("TESTTAG", "Interstitial - Enabled: $interstitialEnabled, Counter: $interstitialCounter")
            Log.d("TESTTAG", "Banner - Enabled: $bannerEnabled, Collapsible: $bannerCollapsible")
            Log.d("TESTTAG", "Native - Enabled: $nativeEnabled")
        } catch (e: Exception) {
            Log.e("TESTTAG", "Error parsing JSON: ${e.message}")
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // All three must hold: resume ads switched on by config, no interstitial on screen, and
        // the stored lifecycle flag set.
        if (showadd && !AdsManager.isInterstitialVisible() && PrefUtil(this).getBool("lifecycle", false)) {

            // The return inside apply exits onStart itself, so for premium users or with ads
            // disabled the foreground log below is not written.
            PrefUtil(this).apply {
                if (getBool(
                        "is_premium",
                        false
                    ) || !isEnabled
                ) {
                    Log.e("TESTTAG", "app open not loaded due to premium")
                    return
                }
            }
            if (currentActivity != null) {
                // isAdLoaded and openAd are set together in onAdLoaded and cleared together on
                // dismissal, so both must be present before showing.
                if (isAdLoaded && openAd != null) {
                    showresumeOpenAd(currentActivity!!)
                }
            }
        }
        Log.d("MyApp", "App entered foreground")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Log.d("MyApp", "App resumed")
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Loading when the app goes to the background lets an ad be ready for the next onStart.
        // Unlike onStart, this check does not look at interstitial visibility.
        if (showadd && PrefUtil(this).getBool("lifecycle", false)) {
            PrefUtil(this).apply {
                if (getBool("is_premium", false) || !isEnabled) {
                    Log.e("TESTTAG", "app open not loaded due to premium")
                    return
                }
            }
            // Skipping when an ad is already loaded keeps one pending ad at a time, so no second
            // request is made over it.
            if (!isAdLoaded) {
                loadAppOpenAd()
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // The process owner never dispatches ON_DESTROY, so this does not run; the splash clears
        // the flag on each start instead, and `onStart` and `onPause` skip ads until it is set.
        PrefUtil(this).setBool("lifecycle", false)
        Log.d("MyApp", "App destroyed")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Log.d("MyApp", "App entered background")
    }

    // Load an ad, retrying up to two more times on failure
    private fun loadAppOpenAd() {
        val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                AdsManager.currentindexapp = 0
                openAd = ad
                isAdLoaded = true
                Log.d("MyApp", "Ad loaded")
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                 // currentindexapp counts retries: success resets it to 0, and each failure while
                 // it is below 2 increments it and reloads. Starting from 0, the ad is therefore
                 // requested at most three times in a row. The failure is logged after the retry
                 // has been started.
                 if (AdsManager.currentindexapp < 2) {
                    AdsManager.currentindexapp++
                    loadAppOpenAd()
                }
                Log.e("MyApp", "Failed to load ad: ${loadAdError.message}")
            }
        }

        val request = AdRequest.Builder().build()
        // openAd and isAdLoaded change only inside the callback, so onStart shows nothing until a
        // load has completed.
        AppOpenAd.load(
            this, AdIds.openAppresumeId(), request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback
        )
    }

    // Show the ad if available
    private fun showresumeOpenAd(activity: Activity) {
        // Nothing happens when openAd is null. Visibility is flagged before show, so AdsManager
        // treats the ad as on screen from this call onward.
        openAd?.let { ad ->
            AdsManager.setAppOpenAdVisible(true)
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    AdsManager.setAppOpenAdVisible(false)
                    // Clearing both fields makes the next onPause request a fresh ad instead of
                    // reusing this one.
                    openAd = null
                    isAdLoaded = false
                    Log.d("MyApp", "Ad dismissed")
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Only the visibility flag is cleared here; openAd and isAdLoaded stay set, so
                    // the same ad is offered again on the next onStart.
                    AdsManager.setAppOpenAdVisible(false)
                    Log.e("MyApp", "Ad failed to show: ${adError.message}")
                }

                override fun onAdShowedFullScreenContent() {
                    // Stays set while the ad is on screen, so no interstitial shows over it.
                    AdsManager.setAppOpenAdVisible(true)
                    Log.d("MyApp", "Ad showed")
                }
            }
            ad.show(activity)
        }
    }

    // Store current activity for showing ads
    fun setCurrentActivity(activity: Activity?) {
        // Passing null clears it, and onStart then skips showing an ad.
        currentActivity = activity
    }


    companion object{
        /**
         * These statics are shared across the app through the companion. The values below are
         * defaults that stay in effect until applyRemoteConfigValues overwrites them.
         * rectbannerEnabled, lan_inter_enable and bannerAdaptive are not set anywhere in this
         * class.
         */
        var openAd: AppOpenAd? = null
        private var isAdLoaded = false
        private var currentActivity: Activity? = null

        var isEnabled = true
        var appOpenEnabled = true
        var interstitialEnabled = true
        var interstitialCounter = 5
        var bannerEnabled = true
        var bannerCollapsible = true
        var nativeEnabled = true
        var rectbannerEnabled = true
        var lan_inter_enable = true
        var bannerAdaptive = false
        var showadd = false
        var premiumExperiment = true
        var facebook_ads = false
        var new_journey = true
        var inter_reload = false


        /**
         * parseFcConfig overwrites these from the facebook_config JSON. Until it succeeds, they
         * keep these defaults.
         */
        var fc_enabled = true
        var fc_interstitialEnabled = true
        var fc_interstitialCounter = 5
        var fc_bannerEnabled = true
        /**
         * Returns true only when the active network has Wi-Fi or cellular transport. With no
         * active network, getNetworkCapabilities gives null and the result is false, and an
         * ethernet-only connection also gives false.
         */
        fun isInternetAvailable(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        }
    }
}
