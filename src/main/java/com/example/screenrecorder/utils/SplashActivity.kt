/*
 * Shows a launch screen that animates the logo, applies the saved language, starts billing and ad
 * consent, and then routes the user to the next screen. Control runs from onCreate through consent
 * into one of the two region methods. Each of these starts a delayed app-open ad load and an
 * update check. Every outcome of the update check calls proceedToMainActivity, which after a fixed
 * delay either shows the loaded ad or calls nextActivity. The flags isAdLoaded, isAlReadyShow and
 * isTimeUp are shared between the ad callbacks and that delayed step, and all delayed work is
 * posted to one main-thread handler.
 */
package com.example.screenrecorder.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.example.gpstest.subscription.GooglePlayBuySubscription
import com.example.screenrecorder.ApplicationClass.MyApplication
import com.example.screenrecorder.Languages_Activity
import com.example.screenrecorder.PermissionsActivity
import com.example.screenrecorder.activities.InAppSubscriptionScreen
import com.example.screenrecorder.activities.StartActivity
import com.example.screenrecorder.ads.AdIds
import com.example.screenrecorder.ads.AdsManager
import com.example.screenrecorder.ads.GoogleMobileAdsConsentManager
import com.example.screenrecorder.databinding.ActivitySplashBinding
import com.example.screenrecorder.facebook.FacebookAdsManager
import com.example.screenrecorder.inappupdate.InAppUpdateHelper
import com.example.screenrecorder.onBoarding
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class SplashActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashBinding
    /**
     * Set by the load callback in loadSplashOpenAd together with isAdLoaded, which is what the
     * delayed step checks before showing it.
     */
    var openAd: AppOpenAd? = null
    private var fullScreenContentCallback: FullScreenContentCallback? = null
    lateinit var prefUtil: PrefUtil
    /**
     * Turns true when the app-open ad arrives; the delayed step in proceedToMainActivity reads it
     * to choose between showing the ad and moving on.
     */
    private var isAdLoaded = false
    /**
     * Set after the ad is shown, so a later call to showSplashOpenAd returns without showing it
     * again.
     */
    private var isAlReadyShow = false
    /**
     * Set once the delayed step has moved on without an ad; showSplashOpenAd then refuses to show
     * anything.
     */
    private var isTimeUp = false
    private var selectedTheme: String = ""

    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    private val initialScale = 0.1f
    private val finalScale = 1.0f
    private val duration = 2000L
    /**
     * Every delayed step is posted here, so it runs on the UI thread and a single
     * removeCallbacksAndMessages call in onDestroy cancels all of them.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * getAndSet returns the previous value, so only the first region-method call per activity
     * instance goes on and any later call returns at once.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    private val isMobileAdsInitializeCalledAppOPen = AtomicBoolean(false)
    private lateinit var updateHelper: InAppUpdateHelper

    override fun onStop() {
        super.onStop()
        Log.e("TESTTAG", "onStop: ")
    }

    override fun onDestroy() {
        // A splash left early neither loads its ad nor opens the next screen.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
        Log.e("TESTTAG", "onDestroy: ")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        prefUtil = PrefUtil(applicationContext)
        prefUtil.setBool("lifecycle", false)
        val appInfoUtil = AppInfoUtil(this)
        // The stored language code, with "en" when none is saved, becomes both the process default
        // locale and this activity's resource configuration.
        val selectedLanguage = prefUtil.getString("selectedLanguage", "en")
        val locale = Locale(selectedLanguage)
        Locale.setDefault(locale)
        val configuration = Configuration()
        configuration.locale = locale

        baseContext.resources.updateConfiguration(
                configuration,
                baseContext.resources.displayMetrics
        )
        // The result is not used here; nextActivity checks the permissions again when it chooses a
        // screen.
        checkAllPermission()
        startCombinedAnimation(binding.icSplash, initialScale, finalScale, duration)
        setContentView(binding.root)
        // The billing client is created and its connection requested on every launch of this
        // screen.
        GooglePlayBuySubscription.initBillingClient(this)
        GooglePlayBuySubscription.makeGooglePlayConnectionRequest()

        // The ad counters restart on each launch; the total is 3 unless the stored "istuserdone"
        // value is 1, in which case MyApplication.interstitialCounter is used.
        AdsManager.setAdCount(0)
        FacebookAdsManager.retryCount = 0
        if (prefUtil.getInt("istuserdone", 0) == 1) {
            AdsManager.setTotalcount(MyApplication.interstitialCounter)
            Log.e("TESTTAG", AdsManager.getTotalcount().toString())
        } else {
            AdsManager.setTotalcount(3)
            Log.e("TESTTAG", AdsManager.getTotalcount().toString())
        }
        Log.e("TESTTAG", "onCreate1: $isWhiteListed")
        // Recomputed from the network country on each launch and stored in the companion object,
        // where it keeps its value for the life of the process.
        isWhiteListed = isWhitelistedRegion(this)
        Log.e("TESTTAG", "onCreate2: $isWhiteListed")

        binding.txtVersion.text = "V ${getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionName.toString()}"


        // Taps within two seconds of the last handled tap are dropped, so the privacy page is not
        // opened twice by a double tap.
        clickWithDebounce(binding.privacyPolicy) {
            appInfoUtil.openPrivacy()
        }

        /************************************GDPR********************************************************/

        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(this)
        if (isNetworkAvailable(this)) {
            // This callback may run after the direct check below has already started ads; the
            // atomic flag in the region methods makes that second call return early.
            googleMobileAdsConsentManager.gatherConsent(this) { consentError ->
                if (consentError != null) {
                    // Consent not obtained in current session. When ads can still be requested,
                    // the region method below leads on through the update check.
                    if (!googleMobileAdsConsentManager.canRequestAds) proceedToMainActivity()
                    Log.w(
                            "TESTTAG",
                            "222 222 " + consentError.errorCode + ": " + consentError.message
                    )
                }
                Log.e(
                        "TESTTAG",
                        "isAvailable " + googleMobileAdsConsentManager.isConsentAvailable
                )
                if (googleMobileAdsConsentManager.canRequestAds) {
                    if (googleMobileAdsConsentManager.isConsentAvailable) {
                        europianRegion()
                    } else {
                        otherRegion()
                    }
                }
                // Rebuilds the options menu when the consent manager reports that privacy options
                // are required.
                if (googleMobileAdsConsentManager.isPrivacyOptionsRequired) {
                    invalidateOptionsMenu()
                }
            }
        } else {
            Log.e("TESTTAG", "no internet")
            checkForUpdates()
        }

        // canRequestAds can already be true from a consent stored in an earlier session, which
        // lets ads start without waiting for the callback above. Offline, the update check above
        // already leads on, and no ad can load.
        if (isNetworkAvailable(this) && googleMobileAdsConsentManager.canRequestAds) {
            if (googleMobileAdsConsentManager.isConsentAvailable) {
                Log.e("TESTTAG", "ifffff1")
                europianRegion()
            } else {
                otherRegion()
                Log.e("TESTTAG", "elseeee1")
            }
        }
    }

    /**
     * Runs when ads may be requested and consent is not available for this user. It creates
     * AdsManager, schedules the app-open load 3000 ms later and starts the update check right
     * away. The premium and remote flags are read when the delay ends, so a premium state stored
     * within those 3 seconds stops the load.
     */
    private fun otherRegion() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        AdsManager(applicationContext)
        handler
                .postDelayed({
                    if (!PrefUtil(this).getBool("is_premium")) {
                        if (MyApplication.isEnabled == true) {
                            if (MyApplication.appOpenEnabled == true) {
                                loadSplashOpenAd()
                            }
                        }
                    }
                }, 3000)
        checkForUpdates()
    }

    /**
     * Takes the same steps as otherRegion but is chosen when isConsentAvailable is true; both
     * share one atomic guard, so at most one of them runs per activity instance.
     */
    private fun europianRegion() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        AdsManager(applicationContext)
        handler
                .postDelayed({
                    if (!PrefUtil(this).getBool("is_premium")) {
                        if (MyApplication.isEnabled == true) {
                            if (MyApplication.appOpenEnabled == true) {
                                loadSplashOpenAd()
                            }
                        }
                    }
                }, 3000)
        checkForUpdates()
    }


    /**
     * Clears the current-activity reference held by MyApplication whenever this screen pauses.
     */
    override fun onPause() {
        super.onPause()
        (application as MyApplication).setCurrentActivity(null)
    }
    /**
     * Asks Play for update info, and every branch, including failure, ends in
     * proceedToMainActivity. Only an available update that allows the flexible type starts
     * InAppUpdateHelper, and navigation is scheduled right after it without waiting for the
     * update.
     */
    private fun checkForUpdates() {
        val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    // Initialize the updateHelper with the appropriate update type
                    updateHelper = InAppUpdateHelper(this, AppUpdateType.FLEXIBLE)
                    updateHelper.checkForUpdate()
                    proceedToMainActivity()
                } else {
                    proceedToMainActivity()
                }
            } else {
                proceedToMainActivity()
            }
        }.addOnFailureListener { e ->
            proceedToMainActivity()
        }
    }


    private fun proceedToMainActivity() {
        // Example: if the ad load starts 3 s after the region method and the update info returns
        // after 0.5 s, this step runs at 9.5 s, leaving about 6.5 s for the ad to load. An ad that
        // arrives after this step has run is not shown by it.
        handler.postDelayed({
            // Proceed with your main app flow here
            binding.progress.visibility = View.GONE
            if (isAdLoaded) {

                showSplashOpenAd()

            } else {
                // Without a loaded ad the screen moves on, and isTimeUp then blocks any later
                // show.
                nextActivity()
                isTimeUp = true
            }
        }, 9000)
    }

    /**
     * Picks the next screen. Without the needed permissions it opens PermissionsActivity. With
     * MyApplication.new_journey set, premium users go to StartActivity and others to the
     * subscription screen. Otherwise the stored "languagetrue" and "onboardingtrue" values must
     * both be 1 before that same premium choice is made. Example: permissions granted, new_journey
     * false, "languagetrue" 1 and "onboardingtrue" 0 opens onBoarding. Every branch finishes this
     * activity, so Back does not return to the splash.
     */
    fun nextActivity() {
        if (checkAllPermission()) {
            if (MyApplication.new_journey) {
                if (prefUtil.getBool("is_premium", false)) {
                    startActivity(Intent(this@SplashActivity, StartActivity::class.java))
                    finish()
                } else {
                    startActivity(
                        Intent(
                            this@SplashActivity,
                            InAppSubscriptionScreen::class.java
                        )
                    )
                    finish()
                }
            } else {
                if (prefUtil!!.getInt(
                        "languagetrue",
                        0
                    ) == 1
                ) {
                    if (prefUtil!!.getInt(
                            "onboardingtrue",
                            0
                        ) == 1
                    ) {
                        if (prefUtil!!.getBool("is_premium", false)) {
                            startActivity(
                                Intent(
                                    this@SplashActivity,
                                    StartActivity::class.java
                                )
                            )
                            finish()
                        } else {
                            startActivity(
                                Intent(
                                    this@SplashActivity,
                                    InAppSubscriptionScreen::class.java
                                )
                            )
                            finish()
                        }

                    } else {
                        startActivity(Intent(this@SplashActivity, onBoarding::class.java))
                        finish()
                    }
                } else {
                    // "permssion" is stored as 1 only on the path to the language screen.
                    prefUtil!!.setInt(
                        "permssion",
                        1
                    )
                    startActivity(Intent(this@SplashActivity, Languages_Activity::class.java))
                    finish()
                }
            }
        } else {
            startActivity(Intent(this@SplashActivity, PermissionsActivity::class.java))
            finish()
        }
    }


    /**
     * Grows the logo from initialScale to finalScale about its own center over the full duration,
     * while the fade-in starts halfway. With 2000 ms, the image is transparent for the first 1000
     * ms and fades in from 1000 ms to 2000 ms.
     */
    private fun startCombinedAnimation(
            imageView: ImageView,
            initialScale: Float,
            finalScale: Float,
            duration: Long
    ) {
        val scaleAnimation = ScaleAnimation(
                initialScale,
                finalScale,
                initialScale,
                finalScale,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        )
        scaleAnimation.duration = duration

        val alphaAnimation = AlphaAnimation(0f, 1f)
        alphaAnimation.duration = duration / 2
        alphaAnimation.startOffset = duration / 2

        // Passing true makes both animations share the set's interpolator, so scale and fade ease
        // the same way.
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(alphaAnimation)

        imageView.startAnimation(animationSet)
    }


    /**
     * Each call keeps its own lastClickTime in the listener's closure. The time is recorded after
     * the action runs, so a slow action lengthens the quiet window. The first tap passes once the
     * device has been up longer than debounceTime, because lastClickTime starts at 0 and
     * elapsedRealtime counts from boot.
     */
    private fun clickWithDebounce(
            view: View,
            debounceTime: Long = 2000,
            action: () -> Unit
    ) {
        var lastClickTime: Long = 0
        view.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return@setOnClickListener
            else {
                action.invoke()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        }
    }

    /**
     * Resets the stored "isShowed" flag, then requests a portrait app-open ad only for non-premium
     * users with both remote flags on. Success stores the ad and sets isAdLoaded; failure only
     * logs, so the delayed step falls through to nextActivity.
     */
    fun loadSplashOpenAd() {
        PrefUtil(this).setBool("isShowed", false)
        val adRequest = AdRequest.Builder().build()
        if (!PrefUtil(this).getBool("is_premium")) {
            if (MyApplication.isEnabled == true) {
                if (MyApplication.appOpenEnabled == true) {
                    val loadCallback =
                            object : AppOpenAd.AppOpenAdLoadCallback() {
                                override fun onAdLoaded(ad: AppOpenAd) {
                                    openAd = ad
                                    isAdLoaded = true
                                    Log.e("TESTTAG", "onAdLoaded Appopen status: $openAd")

                                }

                                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                    super.onAdFailedToLoad(loadAdError)
                                    Log.e("TESTTAG", "onAdFailedToLoad: $loadAdError")
                                }
                            }
                    AppOpenAd.load(
                            this,
                            AdIds.openAppId(),
                            adRequest,
                            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                            loadCallback
                    )
                }
            }
        }
    }

    /**
     * Returns early if an ad was already shown or the delayed step has already moved on. Otherwise
     * navigation waits for the ad: dismissal calls nextActivity, and so does a failed show unless
     * the activity is finishing.
     */
    fun showSplashOpenAd() {
        if (isAlReadyShow) {
            return
        }
        if (isTimeUp) {
            return
        }
        fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        nextActivity()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {

                        Log.e("AdManagerAds", "onAdFailedToShowFullScreenContent")
                        if (!isFinishing) {
                            nextActivity()
                        }
                    }

                    override fun onAdShowedFullScreenContent() {
                        Log.e("AdManagerAds", "onAdShowedFullScreenContent")
                    }
                }
        openAd?.fullScreenContentCallback = fullScreenContentCallback
        // Reached only from proceedToMainActivity after isAdLoaded is true, which the load
        // callback sets in the same step that assigns openAd.
        openAd!!.show(this)
        isAlReadyShow = true
    }

    /**
     * On API 33 (TIRAMISU) and later, image, video and notification access must all be granted.
     * Below that, write and read storage plus overlay permission are needed. Any single missing
     * one gives false.
     */
    private fun checkAllPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            val readPermission = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_MEDIA_IMAGES
            )
            val vidPermission = ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_MEDIA_VIDEO
            )
            val post_not_permission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            )
            readPermission == PackageManager.PERMISSION_GRANTED && vidPermission == PackageManager.PERMISSION_GRANTED
                    && post_not_permission == PackageManager.PERMISSION_GRANTED

        } else {
            val writePermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            val readPermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )


            writePermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED && Settings.canDrawOverlays(
                this
            )
        }
    }

    /**
     * Reports the connected state of the active network, and gives false when there is no active
     * network.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.activeNetworkInfo != null) {
            val isConnected = connectivityManager.activeNetworkInfo!!.isConnected
            return isConnected
        }
        return false
    }

    /**
     * Looks up the network country code, uppercased with the default locale, in
     * whiteListedRegions.
     */
    fun isWhitelistedRegion(ctx: Context): Boolean {
        val tm = ctx.getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        val userCountry = tm.networkCountryIso
        return whiteListedRegions.contains(userCountry.uppercase(Locale.getDefault()))
    }

    companion object {
        /**
         * Written in onCreate from isWhitelistedRegion; as a companion field it is shared by all
         * instances in the process.
         */
        var isWhiteListed = false
        var whiteListedRegions = arrayListOf<String>("EG", "CU", "UZ", "NP", "LK", "IR", "ID", "eg", "cu", "uz", "np", "ir", "id")
        const val STORAGE_PERMISSION_CODE = 100
        const val TAG = "PERMISSION_TAG"

    }

}
