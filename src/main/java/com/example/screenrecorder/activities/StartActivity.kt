/*
 * Hosts the app's main screen: a bottom bar swaps between a home, a videos and a photos fragment,
 * a side drawer holds settings links, and controls start, pause, resume and stop screen recording
 * or take a screenshot. Recording work is handed to ScreenRecordingService, either by direct calls
 * on the bound service or by intents carrying an action or the screen-capture consent result. The
 * service reports back through a timer listener and through "RecordingStatus" broadcasts, which
 * drive the timer text, the pause icon and the start/stop panel. Recording state is read from the
 * service's static flags (isRecording, isPaused, storedData), so the screen rebuilds correctly
 * when reopened mid-recording. Saved preferences pick the UI language, the countdown choice and
 * whether ads show.
 */
package com.example.screenrecorder.activities

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.AppOpsManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.IBinder
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.screenrecorder.ApplicationClass.MyApplication
import com.example.screenrecorder.Languages_Activity
import com.example.screenrecorder.Modules.CameraActivity
import com.example.screenrecorder.R
import com.example.screenrecorder.ScreenRecordingService
import com.example.screenrecorder.ads.AdsManager
import com.example.screenrecorder.ads.GoogleMobileAdsConsentManager
import com.example.screenrecorder.databinding.ActivityStartBinding
import com.example.screenrecorder.fragments.FragmentNewHome
import com.example.screenrecorder.fragments.HomeFragment
import com.example.screenrecorder.fragments.PhotosFragment
import com.example.screenrecorder.fragments.VideosFragment
import com.example.screenrecorder.inappupdate.InAppUpdateHelper
import com.example.screenrecorder.interfaces.TimerUpdateListener
import com.example.screenrecorder.utils.AnimationUtils
import com.example.screenrecorder.utils.AppInfoUtil
import com.example.screenrecorder.utils.PrefUtil
import com.google.android.gms.ads.AdView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.install.model.AppUpdateType
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Most calls on recordingService assume onServiceConnected has already run; before that the
 * lateinit field is unset and any access throws UninitializedPropertyAccessException.
 */
class StartActivity : AppCompatActivity() {
    lateinit var binding: ActivityStartBinding
    private val TAG = "StartActivity"
    /**
     * Assigned from preferences right before each read, so it always holds the latest saved
     * countdown choice.
     */
    private lateinit var selectedTimmer: String
    /**
     * Preference key for the countdown setting; the start paths handle the values "Off", "3s",
     * "5s" and "10s", and any other value, including the empty default, starts nothing.
     */
    private val SELECTED_TIMMER_KEY = "selectedTime"
    lateinit var prefUtil: PrefUtil
    private lateinit var updateHelper: InAppUpdateHelper
    private var cameraViewLayout: View? = null
    /**
     * A single-thread executor is created in onCreate and held here.
     */
    private var cameraExecutor: ExecutorService? = null

    private val OVERLAY_PERMISSION_REQ_CODE = 123
    lateinit var drawerLayout: DrawerLayout
    lateinit var actionBarDrawerToggle: ActionBarDrawerToggle
    private lateinit var recordingService: ScreenRecordingService
    /**
     * True only between onServiceConnected and either onServiceDisconnected or unbindService;
     * guards the unbind and listener removal in onDestroy and the direct screenshot path.
     */
    private var isServiceBound = false
    var adView: AdView? = null

    /**
     * Target state of the start/stop MotionLayout; nothing in this class reassigns it, so it stays
     * R.id.end.
     */
    private var lastEndTransition = R.id.end
    private lateinit var mediaProjectionManager: MediaProjectionManager

    /**
     * These values live in the companion, so they are shared by every instance and survive the
     * activity being destroyed and recreated within the same process.
     */
    companion object {
        /**
         * 3,600,000 ms, i.e. 60 minutes.
         */
        var durationInMilsActivity = 3600000L
        /**
         * Last elapsed-second value pushed by the service's timer listener; onCreate reads it to
         * redraw the timer when the activity reopens during a paused recording.
         */
        var savedTimeInSecondsActivity: Long = 0
        var timerInActivity: CountDownTimer? = null
        /**
         * Equal to REQUEST_CODE_MEDIA_PROJECTION_FORGROUND, so results of
         * requestScreenCapturePermission land in the first branch of onActivityResult and start
         * recording.
         */
        private const val REQUEST_CODE_MEDIA_PROJECTION = 1001
        private const val  REQUEST_CODE_MEDIA_PROJECTION_SCREENSHOT = 100
        private const val REQUEST_CODE_MEDIA_PROJECTION_FORGROUND = 1001
        private const val SCREEN_RECORD_REQUEST_CODE = 777
        private const val PERMISSION_REQ_ID_RECORD_AUDIO = 22
        /**
         * Shares the value 100 with the screenshot request code, but one travels through
         * onRequestPermissionsResult and the other through onActivityResult, so they never meet in
         * the same handler.
         */
        private const val STORAGE_PERMISSION_CODE = 100
        private const val AUDIO_PERMISSION_CODE = 102
        private const val CAMERA_WRITE_REQUEST = 101
    }

    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    /**
     * Order matters here: the locale is applied before super.onCreate and before inflation so
     * every string loaded into the layout resolves in the saved language.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        prefUtil=PrefUtil(this)
        prefUtil.setBool("lifecycle",true)
        prefUtil.setInt("istuserdone",1)
        // Falls back to "en" when no language has been saved; the code is passed straight to
        // Locale, so an unknown code still produces a Locale object.
        val languageSharedPreference=prefUtil.getString("selectedLanguage","en")
        val locale= Locale(languageSharedPreference)
        Locale.setDefault(locale)
        // A fresh Configuration carrying only the locale is applied to the base context's
        // resources; the call is deprecated but still takes effect.
        val config= Configuration()
        config.locale=locale
        baseContext.resources.updateConfiguration(config,baseContext.resources.displayMetrics)
        super.onCreate(savedInstanceState)
        Log.e("TESSTAG", "onCreate : ")
        binding = ActivityStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        updateHelper = InAppUpdateHelper(this, AppUpdateType.FLEXIBLE)
        val filter = IntentFilter("UPDATE_DOWNLOADED")

        // From Android 13 a runtime-registered receiver must declare if it is exported;
        // RECEIVER_NOT_EXPORTED keeps other apps' "UPDATE_DOWNLOADED" broadcasts out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(updateReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(updateReceiver, filter)
        }

        val appInfoUtil = AppInfoUtil(this)

        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(this)

        // The banner loads only when the user is not premium and both the app-wide ads flag and
        // the banner flag are on; otherwise its container is removed from layout.
        if (!prefUtil.getBool("is_premium", false) && MyApplication.isEnabled && MyApplication.bannerEnabled) {
            adView = AdsManager.loadBannerAd(binding.layoutBanner,this, object : AdsManager.AdmobBannerAdListener {
                override fun onAdLoaded() {
                }

                override fun onAdFailed() {
                }
            })
        }
        else{
            binding.layoutBanner.visibility=View.GONE
        }
        // Uses the 700 ms debounce; the extra lets the subscription screen know it was opened from
        // here.
        binding.btnprem.clickWithDebounce1 {
            startActivity(Intent(this, InAppSubscriptionScreen::class.java).putExtra("startActivity", true))
        }

        // Reopened during a recording: the start button is hidden so a second recording can't be
        // started.
        if (ScreenRecordingService.isRecording) {
            Log.d("test", "Screen is recording")
            binding.extendedFab.visibility = View.GONE
        }
        // A paused recording must show the resume icon on the pause button, since no "pause"
        // broadcast will arrive to set it.
        if (ScreenRecordingService.isRecording && ScreenRecordingService.isPaused) {
            binding.pauseButton.setImageResource(R.drawable.ic_resume)
        }
        // Without the overlay permission the countdown choice is forced to "Off", so the start
        // paths below call startRecordingAfterPermission directly instead of a countdown.
        if(!Settings.canDrawOverlays(applicationContext)){
            prefUtil.setString(SELECTED_TIMMER_KEY,"Off")
        }
        Log.e(TAG, "ISPAUSE ${ScreenRecordingService.isPaused}")
        Log.e(TAG, "ISRECORD ${ScreenRecordingService.isRecording}")
        // Only the paused case needs work here: the running case gets fresh values from the timer
        // listener once the service binds, while a paused recording sends none, so the saved
        // seconds are drawn once and any local timer is stopped.
        if (ScreenRecordingService.isRecording && !ScreenRecordingService.isPaused)
        {
            Log.e(TAG, "Not PAUSED1 $savedTimeInSecondsActivity")
        }
        else if(ScreenRecordingService.isPaused && ScreenRecordingService.isRecording)
        {
            Log.e(TAG, "PAUSED ${ScreenRecordingService.savedTimeInSeconds}")
            binding.startButtonImage.setBackgroundResource(R.drawable.bg_circle)
            binding.txtTimer.visibility=View.VISIBLE
            timerInActivity?.cancel()
            updateUITimer(savedTimeInSecondsActivity)
        }
        val statusFilter = IntentFilter("RecordingStatus")
        // broadcastReceiver is registered here with LocalBroadcastManager and again with the
        // context in onResume. "RecordingStatus" broadcasts therefore reach it by either route,
        // and this local registration also lasts while the activity is paused, until onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, statusFilter)
        // Clears the button's background drawable so only its own content shows.
        binding.extendedFab.background = null
        //set home fragment at first
        val homeFrag = HomeFragment()
        // Loads FragmentNewHome into fragmentView; it does nothing if that fragment is already
        // there, as after a configuration change.
        callCreateFrag()
        // Videos and photos fragments are created once and reused by their tab clicks, while the
        // home tab builds a new FragmentNewHome each time.
        val videosFragment = VideosFragment()
        val photosFragment = PhotosFragment()


        //nav drawer work
        drawerLayout = binding.myDrawerLayout

        actionBarDrawerToggle =
            ActionBarDrawerToggle(
                this, drawerLayout,
                R.string.nav_open,
                R.string.nav_close
            )
        // The toggle listens to drawer slides and syncState sets its indicator to match the
        // drawer's current open or closed state.
        drawerLayout.addDrawerListener(actionBarDrawerToggle)
        actionBarDrawerToggle.syncState()

        binding.indrawerMenu.language.clickWithDebounce {
            // Resets the "permssion" preference before opening the language screen.
            prefUtil.setInt("permssion",0)
            startActivity(Intent(this, Languages_Activity::class.java),
                AnimationUtils.getAnimationOptions(this).toBundle())
        }


        // The banner is hidden while the rating dialog shows and restored in its callback, under
        // the same three conditions used when it was loaded.
        binding.indrawerMenu.rateUs.clickWithDebounce {
            if (!prefUtil.getBool("is_premium", false) && MyApplication.isEnabled && MyApplication.bannerEnabled) {
                binding.layoutBanner.visibility=View.INVISIBLE
            }
            appInfoUtil.showRatingDialog {
                if (!prefUtil.getBool("is_premium", false) && MyApplication.isEnabled && MyApplication.bannerEnabled) {
                    binding.layoutBanner.visibility=View.VISIBLE
                }
            }
        }

        binding.indrawerMenu.share.clickWithDebounce {
            appInfoUtil.shareApp()
        }
        binding.indrawerMenu.feedback.clickWithDebounce {
            appInfoUtil.sendFeedback()
        }
        binding.indrawerMenu.privacyPolicy.clickWithDebounce {
            appInfoUtil.openPrivacyPolicy()
        }

        // The consent settings entry is shown only when the consent manager reports consent
        // information as available.
        if (googleMobileAdsConsentManager.isConsentAvailable) {
            binding.indrawerMenu.consentSetting.visibility = View.VISIBLE
        } else {
            binding.indrawerMenu.consentSetting.visibility = View.GONE
        }

        binding.indrawerMenu.consentSetting.clickWithDebounce {
            // A non-null form error is shown to the user as a toast with its message; on success
            // nothing further happens.
            googleMobileAdsConsentManager.showPrivacyOptionsForm(this) { formError ->
                if (formError != null) {
                    Toast.makeText(this, formError.message, Toast.LENGTH_SHORT).show()
                }
            }
        }


        //setting and sharing work
        binding.btnOptionMenu.clickWithDebounce {
            // On the home fragment this button toggles the drawer; on any other fragment it
            // returns to home instead.
            val currentFragment = supportFragmentManager.findFragmentById(R.id.fragmentView)
            if (currentFragment is FragmentNewHome) {
                if (!drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    openDrawerWithAnimation(drawerLayout)
                } else {
                    drawerLayout.closeDrawer(GravityCompat.START)
                }
            }else {
                callCreateFrag()
            }
        }

        //videos work
        binding.videos.clickWithDebounce {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.fragmentView)
            // Clicking the tab already shown is ignored so the fragment isn't replaced with
            // itself.
            if (currentFragment is VideosFragment) {
                return@clickWithDebounce
            }
            // Replaces without adding to the back stack; back navigation is handled manually in
            // onBackPressed.
            supportFragmentManager.beginTransaction().replace(R.id.fragmentView, videosFragment)
                .commit()


            binding.photos.setImageResource(R.drawable.ic_photos_1)
            binding.videos.setImageResource(R.drawable.ic_videos_selected)
            binding.home.setImageResource(R.drawable.ic_home)

            //for main heading
            binding.btnOptionMenu.visibility = View.GONE
            binding.btnDarkMode.visibility = View.GONE
            binding.extendedFab.visibility = View.GONE
            binding.mainTxt.text = "Videos"
            binding.headerConstraint.setBackgroundResource(R.drawable.gradient_color)
        }

        //home work
        binding.home.clickWithDebounce {
            callCreateFrag()
        }

        //photos work
        binding.photos.clickWithDebounce {
            // Same flow as the videos tab, with the icon states swapped.
            val currentFragment = supportFragmentManager.findFragmentById(R.id.fragmentView)
            if (currentFragment is PhotosFragment) {
                return@clickWithDebounce
            }

            supportFragmentManager.beginTransaction().replace(R.id.fragmentView, photosFragment)
                .commit()

            binding.photos.setImageResource(R.drawable.ic_photos_selected)
            binding.home.setImageResource(R.drawable.ic_home)
            binding.videos.setImageResource(R.drawable.ic_videos_1)
            //for main heading
            binding.btnOptionMenu.visibility = View.GONE
            binding.btnDarkMode.visibility = View.GONE
            binding.extendedFab.visibility = View.GONE
            binding.mainTxt.text = "Photos"
            binding.headerConstraint.setBackgroundResource(R.drawable.gradient_color)
        }

        // Every callback is empty; the listener currently reacts to no transition event.
        binding.motionStartStop.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
            }

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
            }
        })

        // The service decides whether to pause or resume from the intent action; the click picks
        // "action_pause" only while recording and not paused, and sends "action_resume" in every
        // other case, including when nothing is recording.
        binding.pauseButton.clickWithDebounce {
            if (!ScreenRecordingService.isPaused && ScreenRecordingService.isRecording) {
                val intent = Intent(this, ScreenRecordingService::class.java).apply {
                    action = "action_pause"
                }
                // From API 26 a background app may not start a service with startService, so
                // startForegroundService is used, which obliges the service to go foreground
                // shortly after.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent)
                } else {
                    startService(intent)
                }
            } else {
                val intent = Intent(this, ScreenRecordingService::class.java).apply {
                    action = "action_resume"
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent)
                } else {
                    startService(intent)
                }
            }
        }

        // Stop the Recording
        binding.stop.clickWithDebounce {
                // Stop is sent as an intent rather than a direct call, so it works whether or not
                // the service is currently bound.
                val intent = Intent(this, ScreenRecordingService::class.java).apply {
                    action = "action_stop"
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent)
                } else {
                    startService(intent)
                }

        }


        val inflater = LayoutInflater.from(this@StartActivity)
        // Inflated with no parent, so the root's layout parameters from XML are not applied until
        // it is attached somewhere.
        cameraViewLayout = inflater.inflate(R.layout.floating_camera_view_layout, null)

        cameraExecutor = Executors.newSingleThreadExecutor()

        mediaProjectionManager =
            getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // If binding throws, the error is only printed and isServiceBound stays false, so the
        // direct-call paths that check it fall back to other routes.
        try {
            bindService()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Motion Layout Start
        binding.extendedFab.clickWithDebounce1 {
            // While recording, the button toggles the MotionLayout panel: if it sits at start, the
            // transition is set end→start with progress 1 (at start) and transitionToStart
            // animates to end; otherwise start→end with progress 1 (at end) animates back to
            // start, each over 300 ms.
            if (ScreenRecordingService.isRecording) {
                if (binding.motionStartStop.currentState == R.id.start) {
                    binding.motionStartStop.setTransition(lastEndTransition, R.id.start)
                } else {
                    binding.motionStartStop.setTransition(R.id.start, lastEndTransition)
                }
                binding.motionStartStop.progress = 1F
                binding.motionStartStop.setTransitionDuration(300)
                binding.motionStartStop.transitionToStart()
            } else {


                Log.e(TAG, "ScreenRecordingService.storedData :${ScreenRecordingService.storedData}")
                // A previous consent result (storedData) is reused only on API 33 or lower; on
                // newer versions, or with no stored result, a new screen-capture consent is
                // requested. Example: selectedTimmer "5s" leads to initCountDownView(5000).
                if (ScreenRecordingService.storedData != null && Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                    Log.e(TAG, "ScreenRecordingService.storedData : 1")
                    selectedTimmer = prefUtil.getString(SELECTED_TIMMER_KEY, "")
                    Log.e(TAG, "ScreenRecordingService.storedData : 2")
                    if (selectedTimmer == "Off") {
                        Log.e(TAG, "ScreenRecordingService.storedData : 3")
                        recordingService.startRecordingAfterPermission()
                    } else if (selectedTimmer == "3s") {
                        Log.e(TAG, "ScreenRecordingService.storedData : 4")
                        recordingService.initCountDownView(3000)
                    } else if (selectedTimmer == "5s") {
                        recordingService.initCountDownView(5000)
                    } else if (selectedTimmer == "10s"){
                        recordingService.initCountDownView(10000)
                    }
                } else {
                   requestScreenCapturePermission()
                }
            }
        }

        // Same logic as the extended FAB, except that a stored consent result is reused on every
        // API level.
        binding.startButton.clickWithDebounce1 {
            if (ScreenRecordingService.isRecording) {
                if (binding.motionStartStop.currentState == R.id.start) {
                    binding.motionStartStop.setTransition(lastEndTransition, R.id.start)
                } else {
                    binding.motionStartStop.setTransition(R.id.start, lastEndTransition)
                }
                binding.motionStartStop.progress = 1F
                binding.motionStartStop.setTransitionDuration(300)
                binding.motionStartStop.transitionToStart()
            } else {
                Log.e(TAG, "ScreenRecordingService.storedData :${ScreenRecordingService.storedData}")
                if (ScreenRecordingService.storedData != null) {
                    Log.e(TAG, "ScreenRecordingService.storedData : 1")
                    selectedTimmer = prefUtil.getString(SELECTED_TIMMER_KEY, "")
                    Log.e(TAG, "ScreenRecordingService.storedData : 2")
                    if (selectedTimmer == "Off") {
                        Log.e(TAG, "ScreenRecordingService.storedData : 3")
                        recordingService.startRecordingAfterPermission()
                    } else if (selectedTimmer == "3s") {
                        Log.e(TAG, "ScreenRecordingService.storedData : 4")
                        recordingService.initCountDownView(3000)
                    } else if (selectedTimmer == "5s") {
                        recordingService.initCountDownView(5000)
                    } else if (selectedTimmer == "10s"){
                        recordingService.initCountDownView(10000)
                    }
                } else {
                    requestScreenCapturePermission()
                }
            }
        }
        // Motion Layout End


//Stop Button
        binding.stopButton.clickWithDebounce {
            // Calls the bound service directly, so it needs onServiceConnected to have set
            // recordingService.
            stopScreenRecording()
        }

        //Screen Shot
        binding.captureButton.clickWithDebounce  {
            // With storedData set and the service bound, the screenshot goes straight through it.
            // Otherwise consent is requested with code 100, which onActivityResult sends as
            // "CaptureScreenShot".
            if (ScreenRecordingService.storedData != null && isServiceBound) {
                recordingService.captureScreen()
            } else {
                requestScreenShotPermission()
            }
        }

        //Camera
        binding.cameraButton.clickWithDebounce {
            // Opens the camera screen as a separate activity.
            val intent = Intent(this, CameraActivity::class.java)
            startActivity(intent)
        }

    }

    /**
     * The drawer's own opening and a 600 ms decelerating slide of navView from its negative width
     * to 0 run together. If navView has not been laid out, its width is 0 and the slide has no
     * visible effect.
     */
    fun openDrawerWithAnimation(drawerLayout: DrawerLayout) {
        val navView = drawerLayout.findViewById<View>(R.id.navView)

        // Start offscreen (left side)
        val animator = ObjectAnimator.ofFloat(navView, "translationX", -navView.width.toFloat(), 0f)
        animator.interpolator = DecelerateInterpolator()
        animator.duration = 600

        animator.start()

        // Open the drawer
        drawerLayout.openDrawer(GravityCompat.START)
    }

    //update fragment UI Text
    private fun updateFragmentUIText() {
        // Get the current fragment from the FragmentManager
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragmentView)
        if (currentFragment is FragmentNewHome) {
            currentFragment.updateUITextInFragment(currentFragment) // Call UI update in the fragment
        }
    }


    //Updating the Drawer menu text
    fun updateDrawerMenuText(activity: Activity) {
        val resources = activity.resources // Get resources from the activity
        binding.indrawerMenu.screenRecDescription.text =
            resources.getText(R.string.record_screen_with_audio_mic_and_webcam_and_take_screenshot)
        binding.indrawerMenu.txtGeneral.text = resources.getString(R.string.general)
        binding.indrawerMenu.tctlanguage.text = resources.getString(R.string.languages)
        binding.indrawerMenu.txtRateUs.text = resources.getString(R.string.rate_us)
        binding.indrawerMenu.txtShare.text = resources.getString(R.string.share)
        binding.indrawerMenu.txtFeedback.text = resources.getString(R.string.feedback)
        binding.indrawerMenu.txtPrivacyPolicy.text = resources.getString(R.string.privacy_policy)

    }


    /**
     * Re-reads selectedLanguage every time the activity comes back, then refreshes fragment and
     * drawer text, so a changed language shows without a recreate.
     */
    override fun onResume() {

        val isPremium = prefUtil.getBool("is_premium", false)

        // Only hides the banner; it is never made visible again here, because a banner that was
        // not loaded has nothing to show.
        if (isPremium || !MyApplication.isEnabled || !MyApplication.bannerEnabled) {
            binding.layoutBanner.visibility = View.GONE
        }

        // Shows the update prompt on return in case the download finished while the activity was
        // in the background.
        updateHelper.showUpdateSnackbarIfDownloaded(findViewById(android.R.id.content))
        adView?.resume()
        applyLanguagePreference()
        updateFragmentUIText() // Refresh UI when resuming the activity
        updateDrawerMenuText(this)
        super.onResume()
        Log.e("TESTTAG", "onResume : called")
        // Paired with the unregisterReceiver in onPause; each resume registers once and each pause
        // removes it, since unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        val filter = IntentFilter("RecordingStatus")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(broadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(broadcastReceiver, filter)
        }
    }

    /**
     * Same steps as the start of onCreate, run again on each resume; the result depends only on
     * the saved preference.
     */
    private fun applyLanguagePreference() {
        // Get the updated language code from SharedPreferences
        val updatedLanguageCode = prefUtil.getString("selectedLanguage", "en") // Default is "en"
        val updatedLocale = Locale(updatedLanguageCode)
        Locale.setDefault(updatedLocale)

        val config = Configuration()
        config.locale = updatedLocale
        @Suppress("DEPRECATION")
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
    }

    override fun onPause() {
        adView?.pause()
        super.onPause()
        Log.e("TESTTAG", "onPause: called")
        // Removes only the context registration made in onResume; the LocalBroadcastManager
        // registration from onCreate stays until onDestroy.
        unregisterReceiver(broadcastReceiver)
        // Hands this activity to the application object on every pause.
        val myApp = application as MyApplication
        myApp.setCurrentActivity(this)
    }



    override fun onDestroy() {
        // The ad view is destroyed and detached from its parent before the activity goes away.
        adView?.apply {
            destroy()
            (parent as? ViewGroup)?.removeView(this)
        }
        Log.e("TESTTAG", "onDestroy: called")
        // Matches the registration in onCreate; this receiver lives for the whole activity
        // lifetime.
        unregisterReceiver(updateReceiver)
        updateHelper.unregisterListener()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        // Checked first because recordingService is lateinit and would throw if the service never
        // connected.
        if (isServiceBound) recordingService.removeTimerUpdateListener(timerUpdateListener)
        // Unbinds only when bound; calling unbindService for a connection that isn't bound throws.
        unbindService()
        super.onDestroy()
        val cameraActivity= CameraActivity()
        cameraActivity.finish()
        // The countdown is static, so it is cancelled here so it won't keep firing after this
        // activity is gone.
        timerInActivity?.cancel()
    }

    /**
     * Back is handled in priority order: close drawer, exit from home, hide an open photo,
     * otherwise return to the home fragment.
     */
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragmentView)

        when {
            // 1. If drawer is open, close it
            drawerLayout.isDrawerOpen(GravityCompat.START) -> {
                drawerLayout.closeDrawer(GravityCompat.START)
                return
            }

            // 2. If we are on home fragment, exit the app (default back behavior)
            currentFragment is FragmentNewHome -> {
                super.onBackPressed()
                return
            }

            // 3. If we are on the Photos fragment and an image is being shown
            currentFragment is PhotosFragment -> {
                // Looks up the photo viewer by id in the activity's hierarchy, which includes the
                // current fragment's views.
                val imageView: ImageView = findViewById(R.id.imgShowView)

                if (imageView.visibility == View.VISIBLE) {
                    imageView.visibility = View.INVISIBLE
                    return // Do not proceed further
                }

                // Else continue to fallback at end (callCreateFrag)
            }
        }

        // 4. Fallback: go back to home if not already
        callCreateFrag()

    }

    /**
     * Creates a new FragmentNewHome only when home is not already showing, then restores the home
     * icon states, the menu button, the title and the plain header background.
     */
    private fun callCreateFrag() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragmentView)
        if (currentFragment !is FragmentNewHome) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragmentView, FragmentNewHome())
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                commit()
            }

            binding.home.setImageResource(R.drawable.ic_home_selected)
            binding.photos.setImageResource(R.drawable.ic_photos_1)
            binding.videos.setImageResource(R.drawable.ic_videos_1)

            binding.btnOptionMenu.visibility = View.VISIBLE
            binding.mainTxt.text = "Screen Recorder"
            binding.headerConstraint.setBackgroundResource(R.color.background)
        }
    }

    /**
     * Consent for recording; the result arrives in onActivityResult under code 1001 and is
     * forwarded to the service as "StartRecording".
     */
    private fun requestScreenCapturePermission() {

        val captureIntent = mediaProjectionManager.createScreenCaptureIntent()
        startActivityForResult(
            captureIntent,
            REQUEST_CODE_MEDIA_PROJECTION
        )

    }

    /**
     * Consent for a single screenshot; handled in onActivityResult under code 100.
     */
    private fun requestScreenShotPermission() {
        val captureIntent = mediaProjectionManager.createScreenCaptureIntent()
        startActivityForResult(captureIntent, REQUEST_CODE_MEDIA_PROJECTION_SCREENSHOT)
    }



    /**
     * BIND_AUTO_CREATE creates the service if it is not running; the binding completes
     * asynchronously in serviceConnection.
     */
    private fun bindService() {
        val serviceIntent = Intent(this, ScreenRecordingService::class.java)
        bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    private fun unbindService() {
        if (isServiceBound) {
            unbindService(serviceConnection)
            isServiceBound = false
        }
    }

    /**
     * Public entry that fetches the projection manager again and asks for consent with code 1001,
     * the same path as requestScreenCapturePermission.
     */
    fun startScreenRecording() {

        mediaProjectionManager =
            getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        val captureIntent = mediaProjectionManager.createScreenCaptureIntent()
        startActivityForResult(captureIntent, REQUEST_CODE_MEDIA_PROJECTION_FORGROUND)
    }

    /**
     * Checks the record-audio app op rather than the runtime permission; only MODE_ALLOWED counts,
     * so MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all return false.
     */
    private fun hasRecordAudioPermission(): Boolean {
        val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_RECORD_AUDIO,
            android.os.Process.myUid(),
            packageName
        )
        return mode == AppOpsManager.MODE_ALLOWED
    }

    private fun stopScreenRecording() {
        recordingService.stopRecording()
    }

    /**
     * Forwards a granted consent to the service: the result code and consent intent travel as
     * extras with an "Action" string telling the service what to do. Cancelled consents and
     * unknown request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_MEDIA_PROJECTION_FORGROUND && resultCode == RESULT_OK) {
            Log.d(TAG, "resultCodeSender : $resultCode")
            Log.d(TAG, "dataSender : $data")
            val serviceIntent = Intent(this, ScreenRecordingService::class.java)
            serviceIntent.putExtra("resultCode", resultCode)
            serviceIntent.putExtra("data", data)
            serviceIntent.putExtra("Action", "StartRecording")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                startForegroundService(serviceIntent)

            }
            else {

                startService(serviceIntent)
            }
        } else if(requestCode == REQUEST_CODE_MEDIA_PROJECTION_SCREENSHOT && resultCode == RESULT_OK){

            val serviceIntent = Intent(this, ScreenRecordingService::class.java)
            serviceIntent.putExtra("resultCode", resultCode)
            serviceIntent.putExtra("data", data)
            serviceIntent.putExtra("Action", "CaptureScreenShot")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                startForegroundService(serviceIntent)

            }
            else {

                startService(serviceIntent)
            }

        }
        else if (requestCode == OVERLAY_PERMISSION_REQ_CODE) {
            // When the overlay screen returns RESULT_OK the activity is recreated so onCreate
            // re-runs its canDrawOverlays check.
            if (resultCode == RESULT_OK) {
                recreate()
            }
        }
    }



    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked; an empty array, as for an interrupted request, counts
        // as denied. For the storage request the first entry is WRITE_EXTERNAL_STORAGE, so that
        // alone decides the outcome.
        val isGranted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        when (requestCode) {
            PERMISSION_REQ_ID_RECORD_AUDIO -> {
                if (isGranted) {
                    // With a stored consent and no recording in progress, the saved countdown
                    // choice is honoured; otherwise a new consent is requested, even while a
                    // recording is already running.
                    if (!ScreenRecordingService.isRecording && ScreenRecordingService.storedData != null) {
                        selectedTimmer = prefUtil.getString(SELECTED_TIMMER_KEY, "")
                        if (selectedTimmer == "Off") {
                            recordingService.startRecordingAfterPermission()
                        } else if (selectedTimmer == "3s") {
                            recordingService.initCountDownView(3000)
                        } else if (selectedTimmer == "5s") {
                            recordingService.initCountDownView(5000)
                        } else if (selectedTimmer == "10s") {
                            recordingService.initCountDownView(10000)
                        }
                    } else {
                        requestScreenCapturePermission()
                    }

                } else {
                    shouldShowSettings()
                }
            }

            // Triggered by the "audioPermissionMissing" broadcast; on grant it starts recording at
            // once, ignoring the countdown setting, and does nothing if no consent is stored.
            AUDIO_PERMISSION_CODE -> {
                if (isGranted) {
                    if (!ScreenRecordingService.isRecording &&
                        ScreenRecordingService.storedData != null) {
                            recordingService.startRecordingAfterPermission()
                    }
                } else {
                    shouldShowSettings()
                }

            }
            STORAGE_PERMISSION_CODE -> {
                if (isGranted) {
                    if (!ScreenRecordingService.isRecording && ScreenRecordingService.storedData != null) {
                        selectedTimmer = prefUtil.getString(SELECTED_TIMMER_KEY, "")
                        if (selectedTimmer == "Off") {
                            recordingService.startRecordingAfterPermission()
                        } else if (selectedTimmer == "3s") {
                            recordingService.initCountDownView(3000)
                        } else if (selectedTimmer == "5s") {
                            recordingService.initCountDownView(5000)
                        } else if (selectedTimmer == "10s") {
                            recordingService.initCountDownView(10000)
                        }
                    } else {
                        requestScreenCapturePermission()
                    }

                } else {
                    shouldShowSettings()
                }
            }
        }
    }

    /**
     * Requests RECORD_AUDIO under code 22 if missing; if already granted it runs the same start
     * logic, except that the "3s" countdown starts only when ScreenRecordingService.timer is
     * non-null.
     */
    private fun checkAudioPermission() {
        val audioPermissionAvailable = ContextCompat.checkSelfPermission(
            this, Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
        if (!audioPermissionAvailable) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.RECORD_AUDIO), PERMISSION_REQ_ID_RECORD_AUDIO
            )
        } else {
            if (!ScreenRecordingService.isRecording) {
                if (ScreenRecordingService.storedData != null) {
                    selectedTimmer = prefUtil.getString(SELECTED_TIMMER_KEY, "")
                    if (selectedTimmer == "Off") {
                        recordingService.startRecordingAfterPermission()
                    } else if (selectedTimmer == "3s") {
                        if (ScreenRecordingService.timer != null) {
                            recordingService.initCountDownView(3000)
                        }
                    } else if (selectedTimmer == "5s") {
                        recordingService.initCountDownView(5000)
                    } else if (selectedTimmer == "10s") {
                        recordingService.initCountDownView(10000)
                    }
                } else {
                    requestScreenCapturePermission()
                }
            }
        }
    }

    /**
     * All three permissions must be granted to skip the request; if any is missing, all three are
     * requested together under code 100.
     */
    private fun checkStoragePermission() {
        val storagePermissionAvailable = (ContextCompat.checkSelfPermission(
            this@StartActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
            this@StartActivity, Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
            this@StartActivity, Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED)

        if (!storagePermissionAvailable) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
                ), STORAGE_PERMISSION_CODE
            )
        } else {
            // Does nothing while a recording is running; otherwise reuses the stored consent or
            // asks for a new one.
            if (!ScreenRecordingService.isRecording) {
                if (ScreenRecordingService.storedData != null) {
                    selectedTimmer = prefUtil.getString(SELECTED_TIMMER_KEY, "")
                    if (selectedTimmer == "Off") {
                        recordingService.startRecordingAfterPermission()
                    } else if (selectedTimmer == "3s") {
                        recordingService.initCountDownView(3000)
                    } else if (selectedTimmer == "5s") {
                        recordingService.initCountDownView(5000)
                    } else if (selectedTimmer == "10s") {
                        recordingService.initCountDownView(10000)
                    }
                } else {
                    requestScreenCapturePermission()
                }
            }
        }
    }

    /**
     * shouldShowRequestPermissionRationale returns false when the user has chosen not to be asked
     * again, and also before the permission has ever been requested. When it returns true, nothing
     * is shown and a later request can still prompt the user.
     */
    private fun shouldShowSettings() {
        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                this, Manifest.permission.RECORD_AUDIO
            )
        ) {
            //This is the Case when User disabled the Permission and want to tap on Don't Ask Again Button
            showSettingDialog()
        }
    }

    /**
     * Any exception while building or showing the dialog is swallowed, leaving no dialog on
     * screen.
     */
    fun showSettingDialog() {
        try {
            val dialog = MaterialAlertDialogBuilder(this)
                .setTitle("Permission Required").setMessage("Permission Requires to Record Screen with Audio")
                .setNegativeButton(getString(R.string.str_cancel)) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                }
                .setPositiveButton(getString(R.string.open_setting)) { dialogInterface, which ->
                        dialogInterface.dismiss()
                        openSettings()
                }.create()
            // Button colours are set in the show listener because getButton returns null until the
            // dialog has been shown.
            dialog.setOnShowListener { dialogInterface ->
                val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                positiveButton.setTextColor(ContextCompat.getColor(this, R.color.black))
                negativeButton.setTextColor(ContextCompat.getColor(this, R.color.black))
            }
            dialog.show()
        } catch (_: Exception) {
        }
    }

    private fun openSettings() {
        //display app setting screen menu for the updating and managing the permissions of the apps
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // A "package:" URI with this app's package name opens the app-details settings page
            // for this app.
            data = Uri.fromParts("package", packageName, null)
        }
        startActivity(intent)
    }

    //This will update the timer in the activity
    private val timerUpdateListener = object : TimerUpdateListener {
        override fun onTimerUpdate(timeInSeconds: Long) {
            runOnUiThread {
                Log.e("TEST","TimeFromListener : ${timeInSeconds}")
                updateUITimer(timeInSeconds)
                savedTimeInSecondsActivity = timeInSeconds
            }
        }
    }

    //this will be the connection status of service
    private val serviceConnection = object : ServiceConnection {
        // The cast only works when the service runs in this app's process and returns
        // ScreenRecordingBinder; the listener is attached right after the service reference is
        // stored.
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val binder = service as ScreenRecordingService.ScreenRecordingBinder
            recordingService = binder.getService()
            isServiceBound = true
            //Be called when service bind successfully
            recordingService.addTimerUpdateListener(timerUpdateListener)
        }
        // Called when the service's process dies unexpectedly, not on a normal unbind; only the
        // flag is cleared.
        override fun onServiceDisconnected(className: ComponentName) {
            isServiceBound = false
        }
    }


    /**
     * Reacts only to the "UPDATE_DOWNLOADED" action, registered in onCreate, and lets the update
     * helper decide whether to show its snackbar.
     */
    private val updateReceiver= object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "UPDATE_DOWNLOADED") {
               val view = findViewById<View>(android.R.id.content)
                updateHelper.showUpdateSnackbarIfDownloaded(view)
            }
        }
    }

    /**
     * The subtype is read from the "action" string extra, not the intent action; null or unknown
     * values fall through the when and change nothing.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            when(intent?.getStringExtra("action")){
                "pause" -> {
                    binding.pauseButton.setImageResource(R.drawable.ic_resume)
                    timerInActivity?.cancel()
                }
                "resume" -> {
                    binding.pauseButton.setImageResource(R.drawable.ic_pause)
                    Log.e(TAG,"onReceiver ${ScreenRecordingService.savedTimeInSeconds}" )

                    // "resume" and "start" call recordingService directly, so they assume the
                    // service is bound by the time the broadcast arrives.
                    recordingService.addTimerUpdateListener(timerUpdateListener)
                }
                "stop" -> {
                    // "stop" restores the idle screen: start button visible, panel hidden, pause
                    // icon reset, timer cleared to 00:00 and hidden. If the panel was left
                    // expanded it is collapsed with the same reversed 300 ms transition used by
                    // the start button.
                    binding.extendedFab.visibility = View.VISIBLE
                    binding.motionStartStop.visibility = View.GONE
                    binding.pauseButton.setImageResource(R.drawable.ic_pause)
                    Log.e("TEST","onReceiver Stop Called")
                    timerInActivity?.cancel()
                    savedTimeInSecondsActivity = 0
                    updateUITimer(0)
                    binding.txtTimer.visibility=View.GONE
                    binding.startButtonImage.setBackgroundResource(R.drawable.ic_recording)

                    if (binding.motionStartStop.currentState == lastEndTransition) {
                        binding.motionStartStop.setTransition(R.id.start, lastEndTransition)
                        binding.motionStartStop.progress = 1F
                        binding.motionStartStop.setTransitionDuration(300)
                        binding.motionStartStop.transitionToStart()
                    }

                }
                "start" -> {
                    binding.extendedFab.visibility = View.GONE
                    binding.motionStartStop.visibility = View.GONE

                    recordingService.addTimerUpdateListener(timerUpdateListener)

                } "close" -> {
                    // Finishes this activity and removes its task from recents.
                    finishAndRemoveTask()
                }
                    "audioPermissionMissing" ->{
                        requestAudioPermission()
                    }
            }
        }
    }
    /**
     * The result comes back to onRequestPermissionsResult under AUDIO_PERMISSION_CODE.
     */
    private fun requestAudioPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            AUDIO_PERMISSION_CODE
        )
    }



    //Start Rec Timer
    private fun startTimer(durationInMils: Long) {
         // Counts down on a local timer stored in the shared companion field, ticking once per
         // second. Example: 65400 ms left gives 65 seconds, shown as "01:05". onFinish is empty,
         // so the last value stays on screen.
         binding.startButtonImage.setBackgroundResource(R.drawable.bg_circle)
        binding.txtTimer.visibility=View.VISIBLE
        timerInActivity = object : CountDownTimer(durationInMils, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                updateUITimer(millisUntilFinished / 1000)
            }

            override fun onFinish() {
            }
        }
        timerInActivity?.start()
    }
    //Rec Timer UI Update
    fun updateUITimer(secondsRemaining: Long) {
        binding.startButtonImage.setBackgroundResource(R.drawable.bg_circle)
        binding.txtTimer.visibility=View.VISIBLE
        val minutes = secondsRemaining / 60
        val seconds = secondsRemaining % 60
        val time = String.format("%02d:%02d", minutes, seconds)
        Log.e(TAG,"TIME $time")
        binding.txtTimer.text=time
    }

    /**
     * Builds H:MM:SS or MM:SS. Example: 3725 gives "01:02:05"; 125 gives "02:05", or "0:02:05"
     * with forceShowHours, since a forced hour is a single "0" rather than two digits.
     */
    fun getFormattedDuration(
        value: Int, forceShowHours: Boolean = false
    ): String {
        val builder: StringBuilder = StringBuilder(8)
        val hoursValue = value / 3600
        val minutesValue = value % 3600 / 60
        val secondsValue = value % 60

        if (value >= 3600) {
            builder.append(String.format(Locale.getDefault(), "%02d", hoursValue)).append(":")
        } else {
            if (forceShowHours) {
                builder.append("0").append(':')
            }
        }
        builder.append(String.format(Locale.getDefault(), "%02d", minutesValue))
            .append(':')
        builder.append(String.format(Locale.getDefault(), "%02d", secondsValue))

        return builder.toString()
    }


    /**
     * Each view gets its own lastClickTime, so debouncing is per button. lastClickTime starts at
     * 0, so the first click passes as long as more than debounceTime has elapsed since boot.
     */
    private fun View.clickWithDebounce(debounceTime: Long = 2000L, action: () -> Unit) {
        this.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                // Ignore clicks that come within the debounce window
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
                else action()
                // Updated only after an accepted click, so rejected taps don't extend the window.
                // Example with 2000 ms: a click at 10000 runs, one at 11500 is ignored, and one at
                // 12100 runs again.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    /**
     * Same as clickWithDebounce but with a 700 ms window, used for the premium and start buttons.
     */
    private fun View.clickWithDebounce1(debounceTime: Long = 700L, action: () -> Unit) {
        this.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                // Ignore clicks that come within the debounce window
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
                else action()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

}
