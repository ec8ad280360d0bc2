/*
 * Runs the recorder's home screen: it shows how full device storage is, shows the saved recording
 * choices, and passes recording, screenshot, floating-button and camera actions to
 * ScreenRecordingService. onCreateView builds everything in one pass: it loads the photo and
 * recording lists through RecorderViewModel, binds the service through the activity, reads or
 * seeds the resolution, audio and countdown preferences, and wires debounced click handlers.
 * Screen-capture consent leaves through startActivityForResult and returns in onActivityResult,
 * which starts the service with the grant; overlay and camera permission requests chain through
 * onActivityResult and onRequestPermissionsResult. Between onResume and onPause a local broadcast
 * receiver switches the record button between its start and stop looks.
 */
package com.example.screenrecorder.fragments

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.media.MediaCodecList
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.StatFs
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.example.greenlineqrcode.ads.InterstitialClass
import com.example.screenrecorder.ExoplayerActivity
import com.example.screenrecorder.R
import com.example.screenrecorder.Modules.CameraActivity
import com.example.screenrecorder.ScreenRecordingService
import com.example.screenrecorder.activities.PhotosActivity
import com.example.screenrecorder.activities.ResolutionSettingActivity
import com.example.screenrecorder.activities.VideosActivity
import com.example.screenrecorder.adapters.VideoAdapter
import com.example.screenrecorder.ads.AdsManager
import com.example.screenrecorder.dataModels.VideosModel
import com.example.screenrecorder.databinding.NewFragmentHomeBinding
import com.example.screenrecorder.databinding.StorageDetailLayoutBinding
import com.example.screenrecorder.interfaces.OnVideoClick
import com.example.screenrecorder.mvvm.RecorderFactory
import com.example.screenrecorder.mvvm.RecorderViewModel
import com.example.screenrecorder.mvvm.Repo
import com.example.screenrecorder.utils.AnimationUtils
import com.example.screenrecorder.utils.FirebaseCustomEvents
import com.example.screenrecorder.utils.PrefUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

import java.util.Timer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements OnVideoClick for two item callbacks: onVideo opens a player, and onandroid11Above
 * asks the system to delete an item. The delete answer comes back to onActivityResult under
 * REQUEST_CODE_DELETE_IMAGE.
 */
class FragmentNewHome : Fragment(), OnVideoClick {

    companion object {
        /**
         * Process-wide counter, raised in the btnPhotoActivity handler and by VideoAdapter when a
         * video is played, and logged by the other buttons.
         */
        var count = 1
        /**
         * Public request code used by requestCameraPermission; onRequestPermissionsResult handles
         * only results that carry this value.
         */
        const val CAMERA_PERMISSION_CODE = 101
        /**
         * Request code for the recording consent screen. An OK result starts the service with
         * Action StartRecording.
         */
        private const val REQUEST_CODE_MEDIA_PROJECTION = 1001
        /**
         * Request code for the screenshot consent screen. An OK result starts the service with
         * Action CaptureScreenShot.
         */
        private const val REQUEST_CODE_MEDIA_PROJECTION_SCREENSHOT = 100
        private const val SCREEN_RECORD_REQUEST_CODE = 777
        private const val PERMISSION_REQ_ID_RECORD_AUDIO = 22
        private const val CAMERA_PIC_REQUEST = 101
        private const val AUDIO_PERMISSION_CODE = 102
        /**
         * Matches the system delete confirmation started in onandroid11Above. Only an OK result
         * reloads the recordings and shows a toast.
         */
        private const val REQUEST_CODE_DELETE_IMAGE = 130
    }

    /**
     * Cancelled in onDestroy, so no task can run on it after the fragment is destroyed.
     */
    val timer = Timer()
    /**
     * Looked up in the hosting activity's layout rather than in this fragment's binding, so it
     * only exists while that activity's view holds a view with this id.
     */
    private var extenedFab: ExtendedFloatingActionButton? = null
    lateinit var videoAdapter: VideoAdapter
    private var recyclerView: RecyclerView? = null
    private lateinit var binding: NewFragmentHomeBinding
    /**
     * Request code used by both btnCamera and btnFloatingIcon when overlay permission is missing.
     * onActivityResult handles both returns the same way, because the code alone cannot tell them
     * apart.
     */
    private val OVERLAY_PERMISSION_REQ_CODE = 123
    private val SELECTED_RESOLUTION_KEY = "selectedResolution"
    private val SELECTED_AUDIO_KEY = "selectedAudio"
    /**
     * The stored value is compared with Off, 3s, 5s and 10s in the record handler. Any other value
     * starts neither a countdown nor a recording there.
     */
    private val SELECTED_TIMMER_KEY = "selectedTime"
    /**
     * Cached copies of the three preferences. They are refreshed in onResume, and the countdown is
     * read again just before recording starts.
     */
    private lateinit var selectedResolution: String
    private lateinit var selectedAudio: String
    private lateinit var selectedTimmer: String
    private lateinit var prefUtil: PrefUtil
    private lateinit var mediaProjectionManager: MediaProjectionManager
    /**
     * Set only in onServiceConnected. Reading it before the bind completes throws
     * UninitializedPropertyAccessException, so every caller depends on the service already being
     * bound.
     */
    private lateinit var recordingService: ScreenRecordingService
    /**
     * Guards the screenshot shortcut and the unbind in onDestroy. It goes false only through
     * onServiceDisconnected, not through unbinding.
     */
    private var isServiceBound = false
    var alertDialog: Dialog? = null
    /**
     * Scoped to this fragment through ViewModelProvider(this), so both observers and every reload
     * call below work on the same instance.
     */
    internal var recorderViewModel: RecorderViewModel? = null
    lateinit var deleteVideo: VideosModel
    private val TAG = "FragmentNewHomeTAG"
    /**
     * Null until screenShotLive first emits. The Photos handler reads it with !!, so it expects
     * that first emission to have arrived before the tap.
     */
    var photos: List<VideosModel>? = null
    /**
     * Null until the recordings LiveData first emits. The Videos handler reads it with !!, just as
     * the Photos handler reads photos.
     */
    var recordings: List<VideosModel>? = null
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Receives the binder produced by bindService. The cast succeeds only if the service returns a
     * ScreenRecordingBinder, and whatever getService returns becomes the instance the buttons call
     * directly.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            val binder = service as ScreenRecordingService.ScreenRecordingBinder
            recordingService = binder.getService()
            isServiceBound = true
        }

        // The system calls this when the service's process goes away, not on a normal unbind.
        // recordingService keeps its last value; only the flag changes.
        override fun onServiceDisconnected(name: ComponentName?) {
            isServiceBound = false
        }

    }

    /**
     * Builds the screen and every handler at once, so the order matters. prefUtil must exist
     * before the preference reads, the view model before its observers, and mediaProjectionManager
     * before any tap can reach requestScreenShotPermission.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NewFragmentHomeBinding.inflate(LayoutInflater.from(context), container, false)
        prefUtil = PrefUtil(requireContext())
        // Here ad_showed is only logged. The record handler reads the same flag to choose between
        // the resolution dialog and real recording.
        if (prefUtil.getInt("ad_showed", 0) == 1) {
            Log.e("TAGtt", " enter from resolution ")
        } else {
            Log.e("TAGtt", " enter from main")
        }

        Log.e("TESTTAG", "count on beginning:${count}")

        extenedFab = requireActivity().findViewById(R.id.extendedFab)
        val repo = Repo(requireContext())
        val viewModelProviderFactory = RecorderFactory(repo)
        recorderViewModel = ViewModelProvider(this, viewModelProviderFactory)[RecorderViewModel::class.java]
        // Both calls only start loading. The lists arrive later through the LiveData observed
        // further down.
        recorderViewModel?.getAllRecordings()
        recorderViewModel?.getAllScreenShots()

        // Restores the stop icon when the view is rebuilt during a recording. The broadcast that
        // would have set it may have arrived while no view or receiver existed.
        if (ScreenRecordingService.isRecording) {
            binding.btnStartRecording.setImageResource(R.drawable.ic_stop_record)
            binding.txtTapToRecord.text = getString(R.string.tap_to_stop_recording)
        }
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A dead zone of 5 pixels on each side keeps small jitters from toggling the FAB.
                // For example, dy = 8 shrinks it, dy = -3 changes nothing, and dy = -6 extends it
                // again.
                if (dy > 5 && extenedFab!!.isExtended) {
                    extenedFab!!.shrink()
                }
                if (dy < -5 && !extenedFab!!.isExtended) {
                    extenedFab!!.extend()
                }
                // Check if we have reached the top of the RecyclerView
                if (!recyclerView.canScrollVertically(-1)) {
                    // If we are at the top, extend the FAB
                    extenedFab!!.extend()
                }
            }
        })
        val externalStorageDirectory = Environment.getExternalStorageDirectory()
        val totalSpace = externalStorageDirectory.totalSpace
        // The percentage is computed in Long and only then narrowed with toInt. For example, 64 GB
        // total with 16 GB free gives 48 * 100 / 64 = 75. A total of 0 would make this Long
        // division throw ArithmeticException.
        val usedStorage = ((totalSpace - externalStorageDirectory.freeSpace) * 100 / totalSpace).toInt()
        Log.d("TESTTAG", "Total storage to device : " + totalSpace.toInt())
        Log.d("TESTTAG", "Used storage to device : " + usedStorage)
        binding.storageProgressbar.progress = usedStorage
        binding.btnStorage.setOnClickListener() {
            showStorageDetails()
        }
        // Uses usableSpace, which counts only the space this app may write to, while the
        // percentage above uses freeSpace, so the two figures need not agree. For example,
        // 32212254720 usable bytes divided by 2^30 gives 30.00.
        val freeStorageSpace = externalStorageDirectory.usableSpace / (1024.0 * 1024.0 * 1024.0)
        // String.format follows the default locale, so some languages show a comma as the decimal
        // separator.
        val formattedStorageSize = String.format("%.2f", freeStorageSpace)
        binding.txtStorageSpace.text = formattedStorageSize
        // Animates the bar from 0 up to the same percentage set just above, over one second, by
        // driving its progress property by name.
        val animator = ObjectAnimator.ofInt(binding.storageProgressbar, "progress", 0, usedStorage)
        animator.duration = 1000
        animator.start()

        alertDialog = Dialog(requireContext())

        // An empty result means the key was never written, and the checks below treat that as
        // unset.
        selectedResolution = prefUtil.getString(SELECTED_RESOLUTION_KEY, "")
        selectedAudio = prefUtil.getString(SELECTED_AUDIO_KEY, "")
        selectedTimmer = prefUtil.getString(SELECTED_TIMMER_KEY, "")


        Log.e("Resolution", "Resolution Before : ${prefUtil.getString(SELECTED_RESOLUTION_KEY, "")}")

        // Each empty key gets its default. The labels below show the values read before any
        // default was written, until onResume reads them again.
        if (selectedResolution.isEmpty()) {
            prefUtil.setString(SELECTED_RESOLUTION_KEY, "360 SD")
        }
        if (selectedAudio.isEmpty()) {
            prefUtil.setString(SELECTED_AUDIO_KEY, "None")
        }
        if (selectedTimmer.isEmpty()) {
            prefUtil.setString(SELECTED_TIMMER_KEY, "3s")
        }

        Log.e("Resolution", "Resolution After: ${prefUtil.getString(SELECTED_RESOLUTION_KEY, "")}")
        binding.txtResolution.text = selectedResolution
        binding.txtAudio.text = selectedAudio
        binding.txtCountDown.text = selectedTimmer

        // Kept in a field for requestScreenShotPermission; requestScreenCapturePermission fetches
        // its own manager.
        mediaProjectionManager =
            requireContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        try {
            // Binds with BIND_AUTO_CREATE, so the service is created if needed. recordingService
            // becomes usable only once onServiceConnected runs later on the main thread.
            bindService()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Overlay permission is checked first and camera permission second, and CameraActivity
        // opens only when both are held. A missing overlay permission opens its settings page, and
        // onActivityResult continues the chain from there.
        binding.btnCamera.clickWithDebounce1sec {
            try {
                if (!Settings.canDrawOverlays(requireContext())) {
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:${requireActivity().packageName}")
                    )
                    startActivityForResult(intent, OVERLAY_PERMISSION_REQ_CODE)
                } else {
                        if (checkCameraPermission()) {
                            val intent = Intent(requireContext(), CameraActivity::class.java)
                            startActivity(intent)
                        } else {
                            requestCameraPermission()
                        }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.btnPhotos.clickWithDebounce {
            // Up to Android 13, a stored grant in ScreenRecordingService.storedData lets the bound
            // service capture the screen at once. On later versions every tap asks for consent
            // again.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                // recordingService is set only in onServiceConnected. Tapping before the bind
                // completes asks for consent again.
                if (ScreenRecordingService.storedData != null && isServiceBound) {
                    Log.d("Captured", "StoredData != null")
                    recordingService.captureScreen()
                } else {
                    Log.d("Captured", "StoredData == null")
                    requestScreenShotPermission()
                }
            } else {
                Log.d("Captured", "Android Version is greater then 13")
                requestScreenShotPermission()
            }
        }
        // Needs overlay permission; once it is granted, the bound service shows the floating
        // button and its close button. A tap before the bind completes throws, and the catch below
        // swallows it.
        binding.btnFloatingIcon.clickWithDebounce {
            try {
                if (!Settings.canDrawOverlays(requireContext())) {
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:${requireActivity().packageName}")
                    )
                    startActivityForResult(intent, OVERLAY_PERMISSION_REQ_CODE)
                } else {
                    recordingService.initFloatingButton()
                    recordingService.initCloseButton()

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Both observers are tied to viewLifecycleOwner. They stop with the view, and a new view
        // receives the latest list again.
        recorderViewModel?.screenShotLive?.observe(viewLifecycleOwner, Observer {
            photos = it
        })
        recorderViewModel?.getRecordingsLive()?.observe(viewLifecycleOwner, Observer {
            recordings = it
        })

        // Does nothing while a countdown runs. With photos present, an ad comes first:
        // AdsManager's loaded ad if there is one, else InterstitialClass's loaded ad, else a fresh
        // load. Each of these paths passes a listener built from this fragment and calls no
        // startActivity itself. With no photos, PhotosActivity opens directly.
        binding.btnPhotoActivity.clickWithDebounce {
            FirebaseCustomEvents(requireContext()).createFirebaseEvents("Photos_button", "true")
            Log.e("TESTTAG", "count:${count}")

            if (ScreenRecordingService.isCountDown()) {
                return@clickWithDebounce
            }
            if (photos!!.isNotEmpty()) {
                if (AdsManager.mInterstitialAd != null) {
                    AdsManager.showInterstitial(true, requireActivity(), PhotosActivityAdListener(this))
                } else if (InterstitialClass.interstitialAd != null) {
                    InterstitialClass.showAvailableInterstitial(
                        requireActivity(),
                        false,
                        PhotosActivityAction(this)
                    )
                } else {
                    InterstitialClass.requestInterstitial(
                        requireContext(), requireActivity(),
                        "compass_activity", PhotosActivityAdClosedListener(this)
                    )
                }
            }

            else {
                startActivity(Intent(requireContext(), PhotosActivity::class.java)
                    .putExtra("from_photos_activity", false),
                    AnimationUtils.getAnimationOptions(requireContext()).toBundle()
                )
                // count is shared by all instances through the companion object. This handler
                // raises it only when PhotosActivity is opened without an ad.
                count += 1
            }
        }

        // Follows the same ad chain as the Photos button, using the recordings list and video
        // listeners. Unlike that handler, it never raises count.
        binding.btnVideoActivity.clickWithDebounce {
            FirebaseCustomEvents(requireContext()).createFirebaseEvents("Video_button", "true")
            Log.e("TESTTAG", "count:${count}")

            if (ScreenRecordingService.isCountDown()) {
                return@clickWithDebounce
            }
            if (recordings!!.isNotEmpty()) {
                Log.e("TESTTAG", "count:${count}")
                if (AdsManager.mInterstitialAd != null) {
                    AdsManager.showInterstitial(true, requireActivity(), VideosActivityAdListener(this))
                } else if (InterstitialClass.interstitialAd != null) {
                    InterstitialClass.showAvailableInterstitial(requireActivity(), false, VideosActivityAction(this))
                } else {
                    InterstitialClass.requestInterstitial(
                        requireContext(), requireActivity(),
                        "compass_activity", VideosActivityAdClosedListener(this)
                    )
                }
            } else {
                startActivity(Intent(requireContext(), VideosActivity::class.java)
                    .putExtra("from_video_activity", false),
                    AnimationUtils.getAnimationOptions(requireContext()).toBundle()
                )
            }
        }

        // Writes 0 to fromdialog, while the dialog in the record handler writes 1, so that
        // preference is the only difference between the two ways into the resolution screen. The
        // ad chain runs whatever the list contents are.
        binding.btnSetResolutionActivity.clickWithDebounce {
            prefUtil.setInt("fromdialog",0)
            FirebaseCustomEvents(requireContext()).createFirebaseEvents("Resolution_button", "true")
            Log.e("TESTTAG", "count:${count}")

            if (ScreenRecordingService.isCountDown()) {
                return@clickWithDebounce
            }
            if (AdsManager.mInterstitialAd != null) {
                AdsManager.showInterstitial(true, requireActivity(), ResolutionSettingAdListener(this))
            } else if (InterstitialClass.interstitialAd != null) {
                InterstitialClass.showAvailableInterstitial(requireActivity(), false, ResolutionSettingAction(this))
            } else {
                InterstitialClass.requestInterstitial(
                    requireContext(), requireActivity(),
                    "compass_activity", ResolutionSettingAdClosedListener(this)
                )
            }
        }
        // Same countdown guard and three-step ad chain as the resolution button, with the
        // microphone-setting listeners.
        binding.btnsetAudioActivity.clickWithDebounce {
            FirebaseCustomEvents(requireContext()).createFirebaseEvents("MicSetting_button", "true")
            Log.e("TESTTAG", "count:${count}")

            if (ScreenRecordingService.isCountDown()) {
                return@clickWithDebounce
            }
            if (AdsManager.mInterstitialAd != null) {
                AdsManager.showInterstitial(true, requireActivity(), MicSettingAdListener(this))
            } else if (InterstitialClass.interstitialAd != null) {
                InterstitialClass.showAvailableInterstitial(requireActivity(), false, MicSettingAction(this))
            } else {
                InterstitialClass.requestInterstitial(
                    requireContext(), requireActivity(),
                    "compass_activity", MicSettingAdClosedListener(this)
                )
            }
        }
        // Same countdown guard and three-step ad chain, with the countdown-setting listeners.
        binding.btnSetCountdownActivity.clickWithDebounce {
            FirebaseCustomEvents(requireContext()).createFirebaseEvents("Count_button", "trueToCountdownSettingActivity")
            Log.e("TESTTAG", "count:${count}")

            if (ScreenRecordingService.isCountDown()) {
                return@clickWithDebounce
            }
            if (AdsManager.mInterstitialAd != null) {
                AdsManager.showInterstitial(true, requireActivity(), CountdownSettingAdListener(this))
            } else if (InterstitialClass.interstitialAd != null) {
                InterstitialClass.showAvailableInterstitial(requireActivity(), false, CountdownSettingAction(this))
            } else {
                InterstitialClass.requestInterstitial(
                    requireContext(), requireActivity(),
                    "compass_activity", CountdownSettingAdClosedListener(this)
                )
            }
        }
        // A tap has three outcomes. During a countdown nothing happens. While ad_showed is still
        // 0, a dialog sends the user to pick a resolution first. Otherwise the tap stops a running
        // recording or starts a new one.
        binding.btnStartRecording.clickWithDebounce {
            val layoutBanner = requireActivity().findViewById<View>(R.id.layoutBanner)
            if (ScreenRecordingService.isCountDown()) {
                return@clickWithDebounce
            } else {
                FirebaseCustomEvents(requireContext()).createFirebaseEvents("start_recorging_button", "true")

                // ad_showed is only read in this file, so this branch repeats on every tap until
                // something else stores a nonzero value.
                if (prefUtil.getInt("ad_showed", 0) == 0) {
                    // Hides the banner only for non-premium users. The dismiss listener below
                    // applies the same check to show it again.
                    if (!PrefUtil(requireContext()).getBool("is_premium", false)) layoutBanner.visibility =
                        View.INVISIBLE
                    val dialog = Dialog(requireContext())
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    dialog.setContentView(R.layout.set_resolution_dialog)
                    val btnSetResolution: AppCompatButton = dialog.findViewById(R.id.btn_setResolution)
                    dialog.show()
                    btnSetResolution.setOnClickListener {
                        prefUtil.setInt("fromdialog",1)
                        startActivity(Intent(requireContext(), ResolutionSettingActivity::class.java),
                            AnimationUtils.getAnimationOptions(requireContext()).toBundle()
                        )
                        dialog.dismiss()
                    }

                    // Runs for every dismissal, including the one triggered by btnSetResolution,
                    // so the banner comes back either way.
                    dialog.setOnDismissListener {
                        if (!PrefUtil(requireContext()).getBool("is_premium", false)) layoutBanner.visibility = View.VISIBLE
                        Log.d(TAG, "Dialog was dismissed")
                    }

                } else {
                    if (ScreenRecordingService.isRecording) {
                        // Only reached while isRecording is true; the stop request goes to the
                        // bound service instance.
                        recordingService.stopRecording()
                    } else {
                        Log.e(TAG, "ScreenRecordingService.storedData :" + ScreenRecordingService.storedData)
                        // A stored grant is reused only up to Android 13. On Android 14 and later,
                        // or with no grant, consent is requested and onActivityResult starts the
                        // service instead.
                        if (ScreenRecordingService.storedData != null && Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                            Log.e("version14", "in selected if check ")
                            // Read again from preferences at tap time. Each label maps to its
                            // seconds times 1000; for example, 5s passes 5000 to
                            // initCountDownView, and Off starts at once.
                            selectedTimmer = prefUtil.getString(SELECTED_TIMMER_KEY, "")

                            if (selectedTimmer == "Off") {
                                recordingService.startRecordingAfterPermission()
                            } else if (selectedTimmer == "3s") {
                                Log.e("version14", "in selected timer 3")
                                recordingService.initCountDownView(3000)
                            } else if (selectedTimmer == "5s") {
                                recordingService.initCountDownView(5000)
                            } else if (selectedTimmer == "10s") {
                                recordingService.initCountDownView(10000)
                            }
                        } else {
                            Log.e("version14", "in selected else check ")
                            requestScreenCapturePermission()
                        }
                    }
                }
            }
        }


        return binding.root
    }

    /**
     * Resets every static label from the current resources. It writes Off and None into the
     * countdown and audio values, and onResume overwrites those right after with the stored
     * choices. The fragment passed in must be attached, since its context is required.
     */
    fun updateUITextInFragment(fragment: Fragment) {
        val context = fragment.requireContext()
        val resources = context.resources

        binding.storage.text = resources.getString(R.string.storage)
        binding.btnPhotos2.text = resources.getString(R.string.photo_s)
        binding.btnVideos.text = resources.getString(R.string.video_s)
        binding.floatt.text = resources.getString(R.string.floating)
        binding.facecam.text = resources.getString(R.string.face_camera)
        binding.photos.text = resources.getString(R.string.photo_s)
        binding.txtSetting.text = resources.getString(R.string.set_recordings)
        binding.txtResolutionTitle.text = resources.getString(R.string.resolution)
        binding.txtCountdownTitle.text = resources.getString(R.string.countdown)
        binding.txtCountDown.text = resources.getString(R.string.off)
        binding.txtAudioTitle.text = resources.getString(R.string.record_audio)
        binding.txtAudio.text = resources.getString(R.string.none)
        binding.txtMediaStorage.text = resources.getString(R.string.media_storage)
        binding.txtOtherSetting.text = resources.getString(R.string.set_countdown)
        // The tap hint follows ScreenRecordingService.isRecording, so it matches the record icon
        // set in onCreateView or by the receiver.
        binding.txtTapToRecord.text = resources.getString(if (ScreenRecordingService.isRecording) R.string.tap_to_stop_recording else R.string.tap_to_record_video)
    }
    /**
     * The order is labels first, then the receiver, then the stored preferences replacing the
     * placeholder values, then a reload of both lists so items added on other screens show up.
     */
    override fun onResume() {
        super.onResume()
        updateUITextInFragment(this)
        val intentFilter = IntentFilter("RecordingStatus")
        // Registered with LocalBroadcastManager, so only RecordingStatus broadcasts sent through
        // that manager inside this process arrive here.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver, intentFilter)

        selectedResolution = prefUtil.getString(SELECTED_RESOLUTION_KEY, "")
        selectedAudio = prefUtil.getString(SELECTED_AUDIO_KEY, "")
        selectedTimmer = prefUtil.getString(SELECTED_TIMMER_KEY, "")
        binding.txtResolution.text = selectedResolution
        binding.txtAudio.text = selectedAudio
        binding.txtCountDown.text = selectedTimmer

        recorderViewModel?.getAllRecordings()
        recorderViewModel?.getAllScreenShots()
    }

    override fun onDestroy() {
        timer.cancel()
        // bindService went through the activity, so the activity unbinds it.
        if (isServiceBound) requireActivity().unbindService(serviceConnection)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The receiver is dropped while paused, so a start or stop sent in that time is missed.
        // onCreateView reads ScreenRecordingService.isRecording to restore the button state.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
    }

    /**
     * Reads the action extra, not the intent's action. Kotlin's nullable equals returns false for
     * a null extra, so an intent without one matches neither branch.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.getStringExtra("action")

            if (action.equals("start")) {
                binding.btnStartRecording.setImageResource(R.drawable.ic_stop_record)
                binding.txtTapToRecord.text = requireContext().resources.getString(R.string.tap_to_stop_recording)

            } else if (action.equals("stop")) {
                binding.btnStartRecording.setImageResource(R.drawable.ic_record)
                binding.txtTapToRecord.text = requireContext().resources.getString(R.string.tap_to_record_video)

                // Reload the recordings once the finished file has been written
                Handler().postDelayed({
                    CoroutineScope(Dispatchers.IO).launch {
                        recorderViewModel?.getAllRecordings()
                    }
                }, 700)
            }
        }
    }


    /**
     * The default window is 2 s; clickWithDebounce1sec differs only in its 1 s default.
     */
    private fun View.clickWithDebounce(debounceTime: Long = 2000L, action: () -> Unit) {
        // Every handler in onCreateView goes through this method or the 1 s variant.
        // ClickWithDebounceListener receives the window and the action to run.
        setOnClickListener(ClickWithDebounceListener(debounceTime, action))
    }

    private fun View.clickWithDebounce1sec(debounceTime: Long = 1000L, action: () -> Unit) {
        setOnClickListener(ClickWithDebounceListener(debounceTime, action))
    }

    /**
     * Both branches only log. Either way the system consent screen opens, and its result returns
     * under REQUEST_CODE_MEDIA_PROJECTION.
     */
    fun requestScreenCapturePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Log.e("version14", "Android 14+ - just requesting media projection")
        } else {
            Log.e("version14", "Below Android 14 - still requesting media projection")
        }

        val mediaProjectionManager =
            requireContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        val permissionIntent = mediaProjectionManager.createScreenCaptureIntent()
        startActivityForResult(permissionIntent, REQUEST_CODE_MEDIA_PROJECTION)
    }

    /**
     * Total size of the data partition as block size times block count, formatted by
     * formatSizeNewLine. For example, 4096-byte blocks times 31250000 blocks gives 128000000000
     * bytes.
     */
    fun getTotalInternalMemorySizeString(): String {
        val stat = StatFs(Environment.getDataDirectory().path)
        val blockSize = stat.blockSizeLong
        val totalBlocks = stat.blockCountLong
        val totalBytes = blockSize * totalBlocks

        return formatSizeNewLine(totalBytes)
    }

    /**
     * Divides by 1024 at most three times using integer division, dropping the fraction at each
     * step. For example, 128000000000 bytes becomes 125000000 KB, then 122070 MB, then 119 GB.
     * Values under 1024 bytes get no suffix.
     */
    private fun formatSizeNewLine(size: Long): String {
        var bytes = size
        var suffix: String? = null

        if (bytes >= 1024) {
            suffix = " KB"
            bytes /= 1024
            if (bytes >= 1024) {
                suffix = " MB"
                bytes /= 1024
                if (bytes >= 1024) {
                    suffix = " GB"
                    bytes /= 1024
                }
            }
        }

        val resultBuffer = StringBuilder(bytes.toString())
        // Inserts a comma every three digits counted from the right. For 1023, the length is 4, so
        // the first offset is 1 and the result is 1,023; the next offset is -2, which ends the
        // loop.
        var commaOffset = resultBuffer.length - 3
        while (commaOffset > 0) {
            resultBuffer.insert(commaOffset, ',')
            commaOffset -= 3
        }
        if (suffix != null) resultBuffer.append(suffix)
        return resultBuffer.toString()
    }

    /**
     * Block size times block count, divided by 2^30. For example, 15625000 blocks of 4096 bytes is
     * 64000000000 bytes, about 59.6 GB.
     */
    fun getTotalStorageSpaceInGB(): Double {
        // Get internal storage information
        val internalStat = StatFs(Environment.getDataDirectory().path)
        val internalBlockSize = internalStat.blockSizeLong
        val internalTotalBlocks = internalStat.blockCountLong
        // Get external storage information
        val externalStorageDirectory = Environment.getExternalStorageDirectory()
        val externalStat = StatFs(externalStorageDirectory.path)
        val externalBlockSize = externalStat.blockSizeLong
        val externalTotalBlocks = externalStat.blockCountLong
        val externalTotalStorageSize = externalBlockSize * externalTotalBlocks

        // Only the external storage size is reported, converted to GB
        val bytesInGB = 1024.0 * 1024.0 * 1024.0
        return externalTotalStorageSize / bytesInGB
    }

    /**
     * Scans every encoder and decoder, and checks each MIME type containing "video". It stops at
     * the first whose video capabilities accept width by height. An exception ends the scan and
     * returns false, since a match would already have broken out of the loop.
     */
    private fun isSizeSupported(width: Int, height: Int): Boolean {
        var isSizeSupported = false
        try {
            val list = MediaCodecList(MediaCodecList.ALL_CODECS)
            for (codecInfo in list.codecInfos) {
                for (type in codecInfo.supportedTypes) {
                    if (type.contains("video")) {
                        isSizeSupported =
                            codecInfo.getCapabilitiesForType(type).videoCapabilities.isSizeSupported(width, height)
                        if (isSizeSupported) {
                            break
                        }
                    }
                }
                if (isSizeSupported) {
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isSizeSupported
    }

    /**
     * Views are looked up through the dialog after show(), so each may be null and is written with
     * ?.. The same storage figures as onCreateView are recomputed here.
     */
    fun showStorageDetails() {
        val dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        val storageBinding = StorageDetailLayoutBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(storageBinding.root)
        dialog.setCancelable(true)
        dialog.show()
        val totalText = dialog.findViewById<TextView>(R.id.total)
        val usedText = dialog.findViewById<TextView>(R.id.used)
        val remainingText = dialog.findViewById<TextView>(R.id.remaining)
        val progressBar = dialog.findViewById<ProgressBar>(R.id.storageDetailProgressbar)

        val externalStorageDirectory = Environment.getExternalStorageDirectory()
        val totalSpace = externalStorageDirectory.totalSpace
        val usedStorage = ((totalSpace - externalStorageDirectory.freeSpace) * 100 / totalSpace).toInt()
        val freeSpace = externalStorageDirectory.usableSpace
        val formattedTotalStorageSize = String.format("%.2f", totalSpace / (1024.0 * 1024.0 * 1024.0))
        // Here used means total minus usable space, so used plus remaining adds up to total, while
        // the bar's percentage uses freeSpace. For example, 64 GB total and 20 GB usable shows
        // 44.00 GB used.
        val formattedUsedStorageSize = String.format("%.2f", (totalSpace - freeSpace) / (1024.0 * 1024.0 * 1024.0))
        val formattedFreeStorageSize = String.format("%.2f", freeSpace / (1024.0 * 1024.0 * 1024.0))
        totalText?.text = "$formattedTotalStorageSize GB"
        usedText?.text = "$formattedUsedStorageSize GB"
        remainingText?.text = "$formattedFreeStorageSize GB"
        val animator = ObjectAnimator.ofInt(progressBar, "progress", 0, usedStorage)
        // Runs twice as long as the one-second animation on the home screen.
        animator.duration = 2000
        animator.start()
    }

    /**
     * Relies on the mediaProjectionManager field set in onCreateView. The result returns under
     * REQUEST_CODE_MEDIA_PROJECTION_SCREENSHOT.
     */
    private fun requestScreenShotPermission() {
        val permissionIntent =
            mediaProjectionManager.createScreenCaptureIntent()
        startActivityForResult(permissionIntent, REQUEST_CODE_MEDIA_PROJECTION_SCREENSHOT)
    }

    private fun requestAudioPermission() {
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(Manifest.permission.RECORD_AUDIO),
            AUDIO_PERMISSION_CODE
        )
    }

    /**
     * Binds through the activity rather than the fragment, which is why onDestroy unbinds through
     * the activity too.
     */
    private fun bindService() {
        val intent = Intent(requireContext(), ScreenRecordingService::class.java)
        requireActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Handles only the camera request. A grant opens CameraActivity. A denial, or an empty result
     * from an interrupted request, goes to shouldShowSettings.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSION_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val intent = Intent(requireContext(), CameraActivity::class.java)
                startActivity(intent)
            } else {
                shouldShowSettings(permissions)
            }
        }
    }

    private fun shouldShowSettings(denied: Array<String>) {
        // The settings dialog is shown if the rationale flag is false for the permission just
        // denied. That flag is false after a permanent denial; the permissions never requested,
        // whose flag is false too, are not asked about.
        if (denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), it) }
        ) {
            // With an empty permissions array, any returns false, so an interrupted request shows
            // no dialog.
            showSettingDialog()
        }

    }

    /**
     * Builds a two-button dialog whose positive button dismisses it and opens this app's settings
     * page. Button colours are set in the show listener, once the buttons exist, and any exception
     * here is swallowed.
     */
    fun showSettingDialog() {
        try {
            val alertDialog = MaterialAlertDialogBuilder(requireContext())
                .setTitle("permission_Required")
                .setMessage("Permission Requires to Proceed with app").setNegativeButton(
                    getString(R.string.str_cancel)
                ) { dialog, which -> dialog.dismiss() }.setPositiveButton(
                    getString(R.string.open_setting)
                ) { dialog, which ->
                    dialog.dismiss()
                    openSettings()
                }.create()
            alertDialog.setOnShowListener { dialogInterface ->
                val button: Button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                val cancelbtn: Button = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                button.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                cancelbtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            }
            alertDialog.show()
        } catch (e: Exception) {

        }

    }

    /**
     * Opens this app's details page in system settings through a package URI. No result is
     * awaited, so any new permission is only seen the next time it is checked.
     */
    private fun openSettings() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        )
        val uri = Uri.fromParts("package", requireActivity().packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Checks the delete confirmation, the recording consent, the screenshot consent and the return
     * from overlay settings. A consent result that is not OK is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_DELETE_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                // Image deleted successfully
                CoroutineScope(Dispatchers.IO).launch {
                    recorderViewModel?.getAllRecordings()
                }
                Log.d("DeleteImage", "Image deleted successfully")

                android.widget.Toast.makeText(requireContext(), "Delete", android.widget.Toast.LENGTH_SHORT).show()
            } else {
                // Failed to delete image
                Log.e("DeleteImage", "Failed to delete image")
            }
        }
        // The whole consent Intent goes to the service as the data extra, together with
        // resultCode; that pair is what MediaProjectionManager.getMediaProjection takes.
        if (requestCode == REQUEST_CODE_MEDIA_PROJECTION && resultCode == Activity.RESULT_OK) {
            Log.d("VirtualDisplay", "dataSender : ActivityResult called")
            Log.d(TAG, "resultCodeSender : " + resultCode)
            Log.d(TAG, "dataSender : " + data)

            // start the recording service with the resultCode, data, and other parameters
            val serviceIntent = Intent(requireContext(), ScreenRecordingService::class.java)
            serviceIntent.putExtra("resultCode", resultCode)
            serviceIntent.putExtra("data", data)
            serviceIntent.putExtra("Action", "StartRecording")
            try {
                // From Android 8 the service is started with startForegroundService, which
                // requires it to call startForeground promptly. The bound instance is asked to
                // post its notification right away, and the empty catch drops any failure.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    requireContext().startForegroundService(serviceIntent)
                    recordingService.startForegroundNotification()
                } else {
                    requireContext().startService(serviceIntent)
                }
            } catch (e: Exception) {
            }
        } else if (requestCode == REQUEST_CODE_MEDIA_PROJECTION_SCREENSHOT && resultCode == Activity.RESULT_OK) {
            // Started with startService on every version, with Action CaptureScreenShot and the
            // same resultCode and data extras.
            val serviceIntent = Intent(requireContext(), ScreenRecordingService::class.java)
            serviceIntent.putExtra("resultCode", resultCode)
            serviceIntent.putExtra("data", data)
            serviceIntent.putExtra("Action", "CaptureScreenShot")
            requireContext().startService(serviceIntent)
        } else if (requestCode == OVERLAY_PERMISSION_REQ_CODE) {
            // Overlay permission granted: if the camera permission is also held, the activity is
            // recreated. Otherwise, camera permission is requested next, continuing the btnCamera
            // flow. The settings screen returns no result, so the permission itself is checked.
            if (Settings.canDrawOverlays(requireContext())) {
                // Uses the overlay setting as it stands now, not resultCode, to decide whether to
                // recreate the activity or ask for camera permission.
                if (checkCameraPermission()) {
                    requireActivity().recreate()
                } else {
                    requestCameraPermission()
                }
            }
        }
    }

    /**
     * True only when CAMERA is granted now; a denial the user can still revisit counts as false.
     */
    private fun checkCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Uses the fragment's requestPermissions, so the answer returns to this fragment's
     * onRequestPermissionsResult.
     */
    private fun requestCameraPermission() {
        requestPermissions(
            arrayOf(Manifest.permission.CAMERA),
            CAMERA_PERMISSION_CODE
        )
    }

    /**
     * Passes the item's data path and duration to ExoplayerActivity as extras.
     */
    override fun onVideo(videosModel: VideosModel) {
        val intent = Intent(requireContext(), ExoplayerActivity::class.java)
        intent.putExtra("video_path", videosModel.data)
        intent.putExtra("video_duration", videosModel.duration)
        startActivity(intent)
    }

    /**
     * MediaStore.createDeleteRequest exists only from Android 11, so callers must check the
     * version. The system shows its own confirmation, and the answer arrives in onActivityResult
     * under REQUEST_CODE_DELETE_IMAGE.
     */
    override fun onandroid11Above(videosModel: VideosModel) {
        val deleteRequest: PendingIntent = MediaStore.createDeleteRequest(requireActivity().contentResolver, listOf(videosModel.contentUri))
        try {
            startIntentSenderForResult(deleteRequest.intentSender, REQUEST_CODE_DELETE_IMAGE, null, 0, 0, 0, null)
        } catch (e: Exception) {
            Log.e("DeleteImage", "Failed to delete image: ${e.message}")
        }
    }

    /**
     * Empty, so an empty-list callback changes nothing on this screen.
     */
    override fun onEmptyVideo() {

    }
}
