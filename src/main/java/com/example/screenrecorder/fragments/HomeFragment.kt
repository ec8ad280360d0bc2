/*
 * Drives the home screen of a screen-capture app. It shows the newest recordings from
 * RecorderViewModel, a storage gauge for the external storage directory, and three settings rows
 * (resolution, audio and countdown). Each setting is kept as a string in PrefUtil and edited in
 * one shared Dialog. Capture work goes to ScreenRecordingService, which is bound through the
 * activity. Buttons call the bound instance directly once onServiceConnected has run; otherwise
 * they open a screen-capture consent or the overlay settings page, and the outcome returns through
 * onActivityResult. Local "stop" broadcasts and confirmed MediaStore deletions both lead to a
 * reload of the list.
 */
package com.example.screenrecorder.fragments

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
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
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.screenrecorder.ExoplayerActivity
import com.example.screenrecorder.Modules.CameraActivity
import com.example.screenrecorder.R
import com.example.screenrecorder.ScreenRecordingService
import com.example.screenrecorder.adapters.VideoAdapter
import com.example.screenrecorder.dataModels.VideosModel
import com.example.screenrecorder.databinding.FragmentHomeBinding
import com.example.screenrecorder.databinding.StorageDetailLayoutBinding
import com.example.screenrecorder.interfaces.OnVideoClick
import com.example.screenrecorder.mvvm.RecorderFactory
import com.example.screenrecorder.mvvm.RecorderViewModel
import com.example.screenrecorder.mvvm.Repo
import com.example.screenrecorder.utils.PrefUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

import java.util.Timer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements OnVideoClick so that each VideoAdapter built in the recordings observer can call back
 * here for playback, empty-list and delete events.
 */
class HomeFragment : Fragment(), OnVideoClick {

    private lateinit var binding: FragmentHomeBinding
    private lateinit var prefUtil: PrefUtil
    /**
     * Working copies of the three settings. Each dialog reloads its copy from PrefUtil when it
     * opens, edits the copy, and writes it back only on Save. A cancelled edit is therefore
     * dropped the next time that dialog opens.
     */
    private lateinit var selectedResolution: String
    private lateinit var selectedAudio: String
    private lateinit var selectedTimmer: String
    lateinit var deleteVideo: VideosModel
    private lateinit var extenedFab: ExtendedFloatingActionButton
    /**
     * Assigned only in onServiceConnected. Reading it before then throws
     * UninitializedPropertyAccessException, which is why the photos button also checks
     * isServiceBound.
     */
    private lateinit var recordingService: ScreenRecordingService
    private lateinit var mediaProjectionManager: MediaProjectionManager
    private var recyclerView: RecyclerView? = null
    lateinit var videoAdapter: VideoAdapter
    /**
     * One Dialog is shared by the resolution, audio and countdown pickers. Each picker swaps in
     * its own layout with setContentView before showing it.
     */
    var alertDialog: Dialog? = null
    /**
     * Request code that onActivityResult matches when the overlay settings screen returns.
     */
    private val OVERLAY_PERMISSION_REQ_CODE = 123
    /**
     * Preference keys for the three settings. onCreateView writes a default under any key whose
     * stored value is empty.
     */
    private val SELECTED_RESOLUTION_KEY = "selectedResolution"
    private val SELECTED_AUDIO_KEY = "selectedAudio"
    private val SELECTED_TIMMER_KEY = "selectedTime"
    private var recorderViewModel: RecorderViewModel? = null
    private var isServiceBound = false  // Tracks service binding status
    val timer = Timer()
    /**
     * Main-looper handler, used only to delay the list reload after a stop broadcast.
     */
    private val handler = Handler(Looper.getMainLooper())


    /**
     * Reacts to local "RecordingStatus" broadcasts whose "action" extra is "stop": after 700 ms it
     * asks the view model to reload recordings on an IO coroutine. A missing extra or any other
     * action value is ignored. It receives only while registered, which is from onResume to
     * onPause.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.getStringExtra("action")
            if (action == "stop") {
                handler.postDelayed({
                    CoroutineScope(Dispatchers.IO).launch {
                        recorderViewModel?.getAllRecordings()
                    }
                }, 700)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = FragmentHomeBinding.inflate(LayoutInflater.from(context), container, false)

        // The extended FAB belongs to the activity's layout, not this fragment's, so it is looked
        // up on the activity. The scroll listener below shrinks and extends it.
        extenedFab =
            requireActivity().findViewById(R.id.extendedFab)

        val repo = Repo(requireContext())

        // The view model is scoped to this fragment and built by RecorderFactory around a Repo for
        // this context.
        recorderViewModel = ViewModelProvider(this, RecorderFactory(repo)).get(
            RecorderViewModel::class.java
        )

        // Starts the first load. Its results reach the UI only through getRecordingsLive, observed
        // below.
        recorderViewModel?.getAllRecordings()

        //Getting List of Recording from ViewModel
        recyclerView = binding.recyclerView
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())

        // Observed with viewLifecycleOwner, so the observer is removed with the view. Every
        // emission builds a new VideoAdapter. An empty list shows the placeholder image and hides
        // both the list and its "recents" header.
        recorderViewModel?.getRecordingsLive()?.observe(viewLifecycleOwner, Observer { images: List<VideosModel> ->
            if (images.isNotEmpty()) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.imgView.visibility = View.GONE
                binding.txtRecents.visibility = View.VISIBLE
// Check the size of the images list
                val limitedImages = if (images.size >= 9) {
                    images.subList(0, 9) // Return the first 9 items if count is 9 or more
                } else {
                    images // Return the entire list if it contains fewer than 9 items
                }
                // Only the first nine recordings are shown; for example, 12 recordings become
                // items 0 to 8. If context is null, no adapter is set for this emission.
                recyclerView?.adapter = context?.let { VideoAdapter(it, limitedImages.toMutableList(), this) }
            }
            else {
                binding.imgView.visibility = View.VISIBLE
                binding.txtRecents.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
            }
        })

        // Shrinks or extends the FAB depending on the scroll direction
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // dy is the vertical scroll in pixels since the last callback. The dead zone of 5 on
            // either side keeps small movements from toggling the FAB, and reaching the top of the
            // list always extends it, whatever the direction.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 5 && extenedFab.isExtended) {
                    // Scrolling down
                    extenedFab.shrink()
                }
                if (dy < -5 && !extenedFab.isExtended) {
                    // Scrolling up
                    extenedFab.extend()
                }
                // Check if it's the top of the list
                if (!recyclerView.canScrollVertically(-1)) {
                    extenedFab.extend()
                }

            }
        })


        // For Storage Space
        val externalStorageDirectory = Environment.getExternalStorageDirectory()
// Get the total storage size in bytes
        val totalStorageSize = externalStorageDirectory!!.totalSpace
// Get the free storage size in bytes
        val freeStorageSize = externalStorageDirectory.freeSpace

        // Calculate the used storage size in bytes
        val usedStorageSize = totalStorageSize - freeStorageSize

        // Calculate the percentage of used storage
        val usedStoragePercentage = (usedStorageSize * 100 / totalStorageSize).toInt()

        Log.d("TESTTAG", "Total storage to device : ${totalStorageSize.toInt()}")
        Log.d("TESTTAG", "Used storage to device : $usedStoragePercentage")

        // The percentage is used space over total, truncated. For example, 64,000,000,000 bytes
        // total and 16,000,000,000 free gives 48,000,000,000 × 100 / 64,000,000,000 = 75. The
        // animator below then moves the same bar from 0 to that value over one second.
        binding.storageProgressbar.progress = usedStoragePercentage

        binding.btnStorage.setOnClickListener {
            showStorageDetails()
        }

        // Shows usable space in GB with two decimals; 1073741824 is 1024³. String.format uses the
        // default locale, so the decimal separator may be a comma.
        binding.txtStorageSpace.text =
            String.format("%.2f", externalStorageDirectory.usableSpace.toDouble() / 1073741824)
        val progressAnimator =
            ObjectAnimator.ofInt(
                binding.storageProgressbar,
                "progress",
                0,
                usedStoragePercentage
            )
        progressAnimator.duration = 1000 // animation duration in milliseconds
        progressAnimator.start()

        //Creating Objects
        alertDialog = Dialog(requireContext())
        // Missing settings are read back as empty strings.
        prefUtil = PrefUtil(requireContext())
        selectedResolution =
            prefUtil.getString(SELECTED_RESOLUTION_KEY, "")
        selectedAudio =
            prefUtil.getString(SELECTED_AUDIO_KEY, "")
        selectedTimmer =
            prefUtil.getString(SELECTED_TIMMER_KEY, "")

        //HOLDING TEXT FOR RESOLUTION
        Log.e("Resolution", "Resolution Before : ${prefUtil.getString( SELECTED_RESOLUTION_KEY, "")}")
        // Any empty setting gets its default: "720 HD", "None" or "3s". The local fields keep the
        // empty string until a dialog reloads them, while the labels below read the stored
        // defaults.
        if (selectedResolution.isEmpty()){
            prefUtil.setString(SELECTED_RESOLUTION_KEY,"720 HD")
        }
        if (selectedAudio.isEmpty()){
            prefUtil.setString( SELECTED_AUDIO_KEY,"None")
        }
        if (selectedTimmer.isEmpty()){
            prefUtil.setString(SELECTED_TIMMER_KEY,"3s")
        }
        Log.e("Resolution", "Resolution After: ${prefUtil.getString( SELECTED_RESOLUTION_KEY, "")}")
        binding.resolution.text = prefUtil.getString( SELECTED_RESOLUTION_KEY, "")

        // HOLDING TEXT FOR AUDIO
        binding.setAudio.text = prefUtil.getString(SELECTED_AUDIO_KEY, "")
        binding.setTimer.text = prefUtil.getString(SELECTED_TIMMER_KEY, " ")


        // Used by requestScreenShotPermission to build the consent intent.
        mediaProjectionManager = requireContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

        try {
            // Binding is asynchronous, so recordingService becomes usable only once
            // onServiceConnected runs later. An exception thrown while starting the bind is
            // printed and ignored, and isServiceBound stays false.
            bindService()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The camera screen opens only with overlay permission. Without it, the overlay settings
        // page for this package opens and onActivityResult checks the permission again. Taps
        // within one second of a handled tap are dropped.
        clickWithDebounce1sec(binding.btnCamera){
            try {
                if (!Settings.canDrawOverlays(requireContext())) {
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:${requireActivity().packageName}")
                    )
                    startActivityForResult(intent, OVERLAY_PERMISSION_REQ_CODE)
                } else {
                    val intent = Intent(requireContext(), CameraActivity::class.java)
                    startActivity(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


//      MEANS CLICKED FROM PHOTOS BUTTON
        clickWithDebounce(binding.btnPhotos){
            // Up to API 33, a consent saved in ScreenRecordingService.storedData lets the capture
            // run at once, but only when the service is bound. Every other path goes through
            // requestScreenShotPermission and continues in onActivityResult.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {

                val storedData = ScreenRecordingService.storedData
                // recordingService is assigned only in onServiceConnected. Tapping before the
                // binding completes asks for consent again.
                if (storedData != null && isServiceBound) {
                    Log.d("Captured", "StoredData != null")
                    recordingService.captureScreen()
                } else {
                    Log.d("Captured", "StoredData == null")
                    requestScreenShotPermission() // Request permission if data is null
                }
            } else {
                Log.d("Captured", "Android Version is greater then 13")
                requestScreenShotPermission()  //For Android 14 And Above, Need to request screenshot permission each time
            }
        }



//      MEANS CLICKED FROM FLOATING BUTTON
        binding.btnFloatingIcon.setOnClickListener {
            // Same overlay check as the camera button, but without debounce. With permission, the
            // bound service is asked to add its floating and close buttons. Any exception,
            // including one from reading recordingService before it is assigned, is printed and
            // swallowed.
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

        binding.resolutionConstraint.setOnClickListener {
            setResolution()
        }

        binding.audioConstraint.setOnClickListener {
            setAudio()
        }

        binding.countDownConstraint.setOnClickListener {
            setTimmer()
        }


        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Register the broadcast receiver
        val filter = IntentFilter("RecordingStatus")
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, filter)
    }

    override fun onDestroy() {
        timer.cancel()
        // bindService went through the activity, so the activity unbinds it.
        if (isServiceBound) requireActivity().unbindService(serviceConnection)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
    }


    private fun clickWithDebounce(view: View, debounceTime: Long = 2000L, action: () -> Unit) { // Ignores clicks that come within debounceTime of the last handled one
        view.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                // lastClickTime starts at 0 and is updated only after a handled click, so ignored
                // taps do not extend the window. With the 2000 ms default, taps at 10,000, 11,500
                // and 12,100 ms run, are skipped, and run.
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) {
                    return
                }
                else {
                    action()
                }
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    private fun clickWithDebounce1sec(view: View, debounceTime: Long = 1000L, action: () -> Unit) {  // This function provides a click with debounce time for 1 second
        view.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                // Same rule as clickWithDebounce, with a 1000 ms window. Each wrapped view keeps
                // its own lastClickTime inside its listener object.
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) {
                    return
                }
                else {
                    action()
                }
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }


    /**
     * Size of the data partition, computed as block size times block count and formatted by
     * formatSizeNewLine. For example, 15,625,000 blocks of 4096 bytes is 64,000,000,000 bytes,
     * which is shown as "59 GB".
     */
    fun getTotalInternalMemorySizeString(): String {
        val stat = StatFs(Environment.getDataDirectory().path)
        val blockSize = stat.blockSizeLong
        val totalBlockCount = stat.blockCountLong
        val totalSize = blockSize * totalBlockCount

        return formatSizeNewLine(totalSize)
    }

    /**
     * Divides by 1024 with integer division at most three times, keeping the last unit reached,
     * then inserts thousands commas. Examples: 500 gives "500" with no unit; 1,536,000 gives 1500
     * KB, written "1,500 KB"; 5,000,000,000 goes to 4,882,812 KB, then 4,768 MB, then "4 GB".
     */
    private fun formatSizeNewLine(size: Long): String {
        var suffix: String? = null
        var formattedSize = size

        if (formattedSize >= 1024) {
            suffix = " KB"
            formattedSize /= 1024
            if (formattedSize >= 1024) {
                suffix = " MB"
                formattedSize /= 1024
                if (formattedSize >= 1024) {
                    suffix = " GB"
                    formattedSize /= 1024
                }
            }
        }

        val resultBuffer = StringBuilder(formattedSize.toString())

        // The offset walks left in steps of three from three digits before the end. An insert does
        // not move the positions still to its left, so "1234567" becomes "1234,567" and then
        // "1,234,567".
        var commaOffset = resultBuffer.length - 3
        while (commaOffset > 0) {
            resultBuffer.insert(commaOffset, ',')
            commaOffset -= 3
        }

        if (suffix != null) resultBuffer.append(suffix)
        return resultBuffer.toString()
    }

    /**
     * Returns the external storage total in GB as a double: block size times block count divided
     * by 1024³. For example, 64,000,000,000 bytes gives about 59.6.
     */
    fun getTotalStorageSpaceInGB(): Double {
        val internalStat = StatFs(Environment.getDataDirectory().path)
        val internalBlockSize = internalStat.blockSizeLong
        val internalTotalBlocks = internalStat.blockCountLong
        val externalStat = StatFs(Environment.getExternalStorageDirectory().path)
        val externalBlockSize = externalStat.blockSizeLong
        val externalTotalBlocks = externalStat.blockCountLong
        val totalSpace =
            externalBlockSize * externalTotalBlocks
        return totalSpace / (1024.0 * 1024.0 * 1024.0) // Convert to GB
    }

    /**
     * Resolution picker. It preselects the stored label, lets the change listener replace a choice
     * the codecs cannot handle with a lower one, and persists selectedResolution only on Save.
     */
    private fun setResolution() {
        selectedResolution =
            prefUtil.getString( SELECTED_RESOLUTION_KEY, "")
        Log.e("Resolution", "Get : $selectedResolution")
        alertDialog?.setContentView(R.layout.resolution_dailogue)
        alertDialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog?.show()
        val btnCancel: AppCompatButton? = alertDialog?.findViewById(R.id.btnCancel)
        val btnSave: AppCompatButton? = alertDialog?.findViewById(R.id.btnSave)
        val radioGroup: RadioGroup? = alertDialog?.findViewById(R.id.resolutionRadioGroup)


        // Set the initially selected radio button based on the saved value
        selectedResolution = prefUtil.getString(SELECTED_RESOLUTION_KEY, "")
        // A stored value that matches none of the four labels leaves no button checked.
        when (selectedResolution) {
            "360 SD" -> radioGroup?.check(R.id.resolution360)
            "720 HD" -> radioGroup?.check(R.id.resolution720)
            "1080 Full HD" -> radioGroup?.check(R.id.resolution1080)
            "1440 FHD+" -> radioGroup?.check(R.id.resolution1440)
        }

        // Calling check with a different id fires this listener again for that id, so a fallback
        // also runs that button's branch. For example, picking 1440 on a device without 1440×2560
        // support checks 1080, and the 1080 branch then tests 1080×1920 itself. Checking the id
        // that is already checked does not fire it again. The labels set here must match the cases
        // above for preselection to work later.
        radioGroup?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.resolution1440 -> {
                    if (isSizeSupported(1440, 2560)) {
                        radioGroup?.check(R.id.resolution1440)
                        selectedResolution = "1440 FHD+"
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "1440 is not supported in your device",
                            Toast.LENGTH_SHORT
                        ).show()
                        if (isSizeSupported(1080, 1920)) {
                            radioGroup?.check(R.id.resolution1080)
                            selectedResolution = "1080 Full HD"
                        } else {
                            radioGroup?.check(R.id.resolution720)
                            selectedResolution = "720 HD"
                            Toast.makeText(
                                requireContext(),
                                "1080 is not supported in your device",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

                R.id.resolution1080 -> {
                    if (isSizeSupported(1080, 1920)) {
                        radioGroup?.check(R.id.resolution1080)
                        selectedResolution = "1080 Full HD"
                    } else {
                        radioGroup?.check(R.id.resolution720)
                        selectedResolution = "720 HD"
                        Toast.makeText(
                            requireContext(),
                            "1080 is not supported in your device",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                R.id.resolution720 -> {
                    if (isSizeSupported(720, 1080)) {
                        radioGroup?.check(R.id.resolution720)
                        selectedResolution = "720 HD"
                    } else {
                        radioGroup?.check(R.id.resolution360)
                        selectedResolution = "360 SD"
                        Toast.makeText(
                            requireContext(),
                            "720 is not supported in your device",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                R.id.resolution360 -> {
                    // If 360×640 is not supported either, neither the checked button nor
                    // selectedResolution changes.
                    if (isSizeSupported(360, 640)) {
                        radioGroup?.check(R.id.resolution360)
                        selectedResolution = "360 SD"
                    }
                }
            }

        }

        btnCancel?.setOnClickListener() {
            alertDialog?.dismiss()
        }

        // Only Save persists the choice, and the home-screen label shows the same string.
        btnSave?.setOnClickListener() {
            // Save the selected resolution to SharedPreferences
            prefUtil.setString(SELECTED_RESOLUTION_KEY, selectedResolution)
            alertDialog?.dismiss()
            binding.resolution.text = selectedResolution
        }

    }


    /**
     * Returns true as soon as any codec, encoder or decoder, whose MIME type contains "video"
     * reports the size as supported. It returns false if none does, or if listing the codecs
     * throws. Width and height are tested in the given order; for example, 1080 × 1920 means width
     * 1080.
     */
    private fun isSizeSupported(width: Int, height: Int): Boolean {
        try {
            val codecList = MediaCodecList(MediaCodecList.ALL_CODECS)
            val codecInfos = codecList.codecInfos
            for (codecInfo in codecInfos) {
                val types = codecInfo.supportedTypes
                for (type in types) {
                    if (type.contains("video")) {
                        val capabilities = codecInfo.getCapabilitiesForType(type)
                        val videoCapabilities = capabilities.videoCapabilities
                        if (videoCapabilities.isSizeSupported(width, height)) {
                            return true
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }


    /**
     * Audio picker. The stored value is the checked button's text, so preselection works only when
     * that text is exactly "Mic", "Internal" or "None".
     */
    private fun setAudio() {
        selectedAudio =
            prefUtil.getString( SELECTED_AUDIO_KEY, "")
        Log.e("ResolutionAudio", "Set : $selectedAudio")
        alertDialog?.setContentView(R.layout.set_audio_dailogue)
        alertDialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog?.show()
        val btnCancel: AppCompatButton? = alertDialog?.findViewById(R.id.btnCancel)
        val btnSave: AppCompatButton? = alertDialog?.findViewById(R.id.btnSave)
        val radioGroup: RadioGroup? = alertDialog?.findViewById(R.id.resolutionRadioGroup)
        // Set the initially selected radio button based on the saved value
        selectedAudio = prefUtil.getString(SELECTED_AUDIO_KEY, "")
        when (selectedAudio) {
            "Mic" -> radioGroup?.check(R.id.audioMic)
            "Internal" -> radioGroup?.check(R.id.audioInternal)
            "None" -> radioGroup?.check(R.id.audioNone)
        }
        radioGroup?.setOnCheckedChangeListener {  _, checkedId ->
            val radioButton : RadioButton? = alertDialog?.findViewById(checkedId)
            // If no button is found for the id, toString on the null text gives the string "null",
            // and that string is what Save would store.
            selectedAudio = radioButton?.text.toString()

        }

        btnCancel?.setOnClickListener() {
            alertDialog?.dismiss()
        }

        btnSave?.setOnClickListener() {
            // Save the selected audio to SharedPreferences
            prefUtil.setString(SELECTED_AUDIO_KEY, selectedAudio)
            alertDialog?.dismiss()
            binding.setAudio.text = selectedAudio
        }
    }

    /**
     * Countdown picker. It follows the same flow as setAudio, but the choice depends on overlay
     * permission at the moment of each change.
     */
    private fun setTimmer() {
        selectedTimmer =
            prefUtil.getString( SELECTED_TIMMER_KEY, "")
        Log.e("ResolutionTimer", "Set : $selectedTimmer")
        alertDialog?.setContentView(R.layout.set_timmer_dailogue)
        alertDialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog?.show()
        val btnCancel: AppCompatButton? = alertDialog?.findViewById(R.id.btnCancel)
        val btnSave: AppCompatButton? = alertDialog?.findViewById(R.id.btnSave)
        val radioGroup: RadioGroup? = alertDialog?.findViewById(R.id.countDownRadioGroup)


        // Set the initially selected radio button based on the saved value
        selectedTimmer = prefUtil.getString(SELECTED_TIMMER_KEY, "")
        Log.e("ResolutionTimer", "Before Set : $selectedTimmer")
        when (selectedTimmer) {
            "Off" -> radioGroup?.check(R.id.timerOff)
            "3s" -> radioGroup?.check(R.id.timmer3s)
            "5s" -> radioGroup?.check(R.id.timmer5s)
            "10s" -> radioGroup?.check(R.id.timmer10s)
        }

        radioGroup?.setOnCheckedChangeListener {  _, checkedId ->
            val radioButton : RadioButton? = alertDialog?.findViewById(checkedId)
            // Without overlay permission the value becomes "Off", whichever button was tapped, and
            // a toast is shown.
            if (Settings.canDrawOverlays(requireContext())) {
                selectedTimmer = radioButton?.text.toString()
            } else {
                selectedTimmer = "Off"
                Toast.makeText(requireContext(), "Display over Feature not available in your device", Toast.LENGTH_SHORT).show()
            }
        }


        btnCancel?.setOnClickListener() {
            alertDialog?.dismiss()
        }

        btnSave?.setOnClickListener() {
            // Save the selected timer to SharedPreferences
            prefUtil.setString(SELECTED_TIMMER_KEY, selectedTimmer)
            alertDialog?.dismiss()
            binding.setTimer.text = selectedTimmer
        }

    }


    /**
     * Bottom sheet with the total, used and remaining space of the external storage directory in
     * GB with two decimals, plus a bar animated from 0 to the used percentage over one second.
     */
    fun showStorageDetails() {
        val bottomSheetDialog =
            BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        val storageBinding = StorageDetailLayoutBinding.inflate(LayoutInflater.from(context))
        bottomSheetDialog.setContentView(storageBinding.root)
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.show()

        // Views are looked up after show. A missing id gives null, and the safe calls below then
        // skip that view.
        val totalTxt = bottomSheetDialog.findViewById<TextView>(R.id.total)
        val usedTxt = bottomSheetDialog.findViewById<TextView>(R.id.used)
        val remainingTxt = bottomSheetDialog.findViewById<TextView>(R.id.remaining)
        val progressStorageBar =
            bottomSheetDialog.findViewById<ProgressBar>(R.id.storageDetailProgressbar)


        val externalStorageDirectory = Environment.getExternalStorageDirectory()
// Get the total storage size in bytes
        val totalStorageSize = externalStorageDirectory!!.totalSpace
// Get the free storage size in bytes
        val freeStorageSize = externalStorageDirectory.freeSpace

        // Calculate the used storage size in bytes
        val usedStorageSize = totalStorageSize - freeStorageSize

        // Calculate the percentage of used storage
        val usedStoragePercentage = (usedStorageSize * 100 / totalStorageSize).toInt()
        // Remaining space comes from usableSpace, which can be smaller than freeSpace. So the used
        // GB text (total minus usable) and the percentage (total minus free) are computed from
        // different values.
        val remainingStorageSize = externalStorageDirectory.usableSpace


        //Converting Storage Size In Gb
        val totalStorageSizeInGb =
            String.format("%.2f", totalStorageSize.toDouble() / 1073741824)
        val usedStorageSizeInGb =
            String.format("%.2f", (totalStorageSize - remainingStorageSize).toDouble() / 1073741824)
        val remainingStorageSizeInGb =
            String.format("%.2f", remainingStorageSize.toDouble() / 1073741824)

//Setting text on textView
        totalTxt?.text = "${totalStorageSizeInGb} GB"
        usedTxt?.text = "${usedStorageSizeInGb} GB"
        remainingTxt?.text = "${remainingStorageSizeInGb} GB"


        val progressAnimator =
            ObjectAnimator.ofInt(
                progressStorageBar,
                "progress",
                0,
                usedStoragePercentage
            )
        progressAnimator.duration = 1000 // animation duration in milliseconds
        progressAnimator.start()

    }


    /**
     * The user's answer arrives in onActivityResult under
     * REQUEST_CODE_MEDIA_PROJECTION_SCREENSHOT.
     */
    private fun requestScreenShotPermission() {
        val captureIntent = mediaProjectionManager.createScreenCaptureIntent()
        startActivityForResult(captureIntent, REQUEST_CODE_MEDIA_PROJECTION_SCREENSHOT)
    }

    private fun requestAudioPermission() {
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf("android.permission.RECORD_AUDIO"),
            AUDIO_PERMISSION_CODE
        )
    }

    /**
     * Receives the service instance through its binder. The cast throws ClassCastException if the
     * service returns any binder other than ScreenRecordingBinder.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            val binder = service as ScreenRecordingService.ScreenRecordingBinder
            recordingService = binder.getService()
            // Service is bound
            isServiceBound = true
        }

        // Called when the service's process goes away. recordingService keeps the old reference,
        // and isServiceBound is what the photos button checks.
        override fun onServiceDisconnected(name: ComponentName?) {
            isServiceBound = false // Reset the boolean value to indicate that the service is disconnected
        }
    }

    /**
     * Binds through the activity with BIND_AUTO_CREATE, which creates the service if it is not
     * running. onDestroy unbinds through the same activity when isServiceBound is true.
     */
    private fun bindService() {
        Intent(requireContext(), ScreenRecordingService::class.java).also { intent ->
            requireActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * Handles three request codes. A confirmed delete reloads the list; a granted screen-capture
     * consent is forwarded to the service; a return from overlay settings recreates the activity
     * if permission is now held.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_DELETE_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                CoroutineScope(Dispatchers.IO).launch {
                    recorderViewModel?.getAllRecordings()
                }
                // Image successfully deleted, update the UI
                Log.d("DeleteImage", "Image deleted successfully")
                Toast.makeText(requireContext(), "Delete", Toast.LENGTH_SHORT).show()
            } else {
                // Image deletion was canceled, handle accordingly
                Log.e("DeleteImage", "Failed to delete image")
            }
        }
        // resultCode and the consent Intent go to the service together with Action
        // "CaptureScreenShot". A denied consent falls through to the overlay check, whose request
        // code differs, so nothing happens.
        if (requestCode == REQUEST_CODE_MEDIA_PROJECTION_SCREENSHOT && resultCode == Activity.RESULT_OK) {
            // The user has granted permission, proceed with capturing the screenshot
            val serviceIntent = Intent(requireContext(), ScreenRecordingService::class.java).apply {
                putExtra("resultCode", resultCode)
                putExtra("data", data)
                putExtra("Action", "CaptureScreenShot")
            }
            requireContext().startService(serviceIntent)
        } else if (requestCode == OVERLAY_PERMISSION_REQ_CODE) {
            // The settings screen returns no result, so the permission itself is checked.
            if (Settings.canDrawOverlays(requireContext())) {
                // Overlay permission granted
                requireActivity().recreate()  // Recreate the activity, which will start the floating window
            }
        }
    }


    /**
     * Opens the player with the recording's data path and duration as the extras "video_path" and
     * "video_duration".
     */
    override fun onVideo(videosModel: VideosModel) {
        val intent = Intent(requireContext(), ExoplayerActivity::class.java)
        intent.putExtra("video_path", videosModel.data)
        intent.putExtra("video_duration", videosModel.duration)
        startActivity(intent)
    }

    /**
     * Shows the placeholder and hides the header, leaving the list's own visibility unchanged.
     */
    override fun onEmptyVideo() {
        binding.imgView.visibility = View.VISIBLE
        binding.txtRecents.visibility = View.GONE
    }

    /**
     * On API 30 and above, asks the user through MediaStore.createDeleteRequest to confirm
     * deleting this one content URI. The answer returns to onActivityResult as
     * REQUEST_CODE_DELETE_IMAGE, and a failure to launch the request is only logged.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    override fun onandroid11Above(videosModel: VideosModel) {
        val contentResolver = requireActivity().contentResolver
        val uriList = listOf(videosModel.contentUri)
        val intentSender = MediaStore.createDeleteRequest(contentResolver, uriList)
        try {
            startIntentSenderForResult(intentSender.intentSender, REQUEST_CODE_DELETE_IMAGE, null, 0, 0, 0, null)
        } catch (e: Exception) {
            Log.e("DeleteImage", "Failed to delete image: ${e.message}")
        }
    }


    companion object {
        /**
         * onActivityResult compares against these codes, so each must differ from
         * OVERLAY_PERMISSION_REQ_CODE, which is 123.
         */
        private const val REQUEST_CODE_MEDIA_PROJECTION_SCREENSHOT= 100
        private const val CAMERA_PIC_REQUEST = 101
        private const val REQUEST_CODE_DELETE_IMAGE = 130
        private const val REQUEST_CODE_MEDIA_PROJECTION = 1001
        private const val SCREEN_RECORD_REQUEST_CODE = 777
        private const val PERMISSION_REQ_ID_RECORD_AUDIO = 22
        private const val AUDIO_PERMISSION_CODE = 102
    }

}
