/*
 * Shows the app's saved screen recordings in a list, plays a chosen one in the player activity
 * (sometimes after an interstitial ad), and deletes items through the system's MediaStore delete
 * dialog. onCreate wires a Repo into RecorderViewModel, asks it to load recordings, and observes
 * its live list, building a new VideoAdapter on each emission; the adapter reports clicks and
 * deletes back through OnVideoClick. Recording-status broadcasts arrive only between onResume and
 * onPause, which register and unregister the receiver as a pair. The activity also binds to
 * ScreenRecordingService for the activity's lifetime and can hand it screen-capture permission
 * data to begin recording.
 */
package com.example.screenrecorder.activities

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.SystemClock
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.greenlineqrcode.ads.InterstitialClass
import com.example.screenrecorder.ApplicationClass.MyApplication
import com.example.screenrecorder.ExoplayerActivity
import com.example.screenrecorder.R
import com.example.screenrecorder.ScreenRecordingService
import com.example.screenrecorder.adapters.VideoAdapter
import com.example.screenrecorder.ads.ActionOnAdClosedListener
import com.example.screenrecorder.ads.AdsManager
import com.example.screenrecorder.dataModels.VideosModel
import com.example.screenrecorder.databinding.ActivityVideosBinding
import com.example.screenrecorder.interfaces.OnVideoClick
import com.example.screenrecorder.mvvm.RecorderFactory
import com.example.screenrecorder.mvvm.RecorderViewModel
import com.example.screenrecorder.mvvm.Repo
import com.example.screenrecorder.utils.AnimationUtils
import com.example.screenrecorder.utils.PrefUtil
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideosActivity : AppCompatActivity(), OnVideoClick {
    private var recyclerView: RecyclerView? = null

    private var motionStartStop: MotionLayout? = null
    private var extendedFab: ExtendedFloatingActionButton? = null

    private lateinit var mediaProjectionManager: MediaProjectionManager
    private val TAG = "VideosFragment"
    private val SELECTED_TIMMER_KEY = "selectedTime"
    private var recordingService: ScreenRecordingService? = null
    /**
     * Set only once the service has actually connected, so onDestroy calls unbindService only for
     * a live binding.
     */
    private var isServiceBound = false

    lateinit var prefUtil: PrefUtil
    var recorderViewModel: RecorderViewModel? = null
    private var context: Context? = null

    /**
     * Taken from the "from_video_activity" extra; when true, leaving this screen opens
     * StartActivity instead of returning to the previous activity.
     */
    private var forvideo = false
    /**
     * Counts videos opened through onVideo; its parity decides whether the next long enough video
     * is preceded by an ad.
     */
    var count = 0

    private lateinit var binding: ActivityVideosBinding

    /**
     * Everything is set up on the inflated binding first, and the root view is attached only at
     * the end of this method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideosBinding.inflate(layoutInflater)

        PrefUtil(this).setBool("lifecycle", true)


        mediaProjectionManager =
            getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

        prefUtil =
            PrefUtil(this)

        forvideo = intent.getBooleanExtra("from_video_activity", false)

        recyclerView = binding.recyclerView
        recyclerView?.layoutManager = LinearLayoutManager(this)


        val repo = Repo(this)
        recorderViewModel =
            ViewModelProvider(this, RecorderFactory(repo)).get(RecorderViewModel::class.java)

        recorderViewModel?.getAllRecordings()

        // Each emission replaces the adapter with a new one over a mutable copy of the list, so
        // the adapter never edits the view model's list, and the empty placeholder follows the
        // list size.
        recorderViewModel?.getRecordingsLive()
            ?.observe(this) { recordings: List<VideosModel> ->

                binding.imgEmpty.visibility = if (recordings.isEmpty()) View.VISIBLE else View.GONE

                recyclerView?.adapter = VideoAdapter(this, recordings.toMutableList(), this)
            }

        binding.btnOptionMenu.setOnClickListener {
            Log.e("TESTTAG", "btnOptionMenu: " + forvideo)
            if (forvideo) {
                val intent = Intent(this, StartActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                // Delegates so the back-button logic, including the slide animation, lives in one
                // place.
                onBackPressed()
            }
        }

        // A failure to bind is only printed; the screen still works without the service reference.
        try {
            bindService()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        setContentView(binding.root)

    }

    override fun onBackPressed() {
        if (forvideo) {
            val intent = Intent(this, StartActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            finish()
        } else {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    /**
     * Reacts to "RecordingStatus" local broadcasts by their "action" extra; a null intent or an
     * unknown action matches no branch and does nothing.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.getStringExtra("action")) {
                "stop" -> {
                    // The reload runs 500 ms after the stop message rather than at once, and the
                    // placeholder hidden below is shown again by the list observer if the reloaded
                    // list is empty.
                    Handler().postDelayed({
                        CoroutineScope(Dispatchers.IO).launch {
                            recorderViewModel?.getAllRecordings()
                        }
                    }, 500)
                    extendedFab?.visibility = View.GONE
                    motionStartStop?.visibility = View.GONE
                    binding.imgEmpty.visibility = View.GONE
                }

                "pause" -> {

                    extendedFab?.visibility = View.GONE
                    motionStartStop?.visibility = View.GONE

                }

                "start" -> {
                    extendedFab?.visibility = View.GONE
                    motionStartStop?.visibility = View.GONE
                }

                "resume" -> {
                    extendedFab?.visibility = View.GONE
                    motionStartStop?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Ignores clicks that come within debounceTime of the last accepted one; with the default 2000
     * ms, accepted clicks at 10000 ms and then attempts at 11500 and 12100 give one ignored (1500
     * < 2000) and one accepted (2100). The timestamp is taken after the action runs.
     */
    private fun View.clickWithDebounce(debounceTime: Long = 2000L, action: () -> Unit) {
        this.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
                else action()

                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    private fun bindService() {
        val serviceIntent = Intent(this, ScreenRecordingService::class.java)
        // BIND_AUTO_CREATE makes the system create the service if it is not already running.
        bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
    }


    /**
     * Returns videos whose file path starts with folderPath, subfolders included, newest first; a
     * null cursor yields an empty list. In LIKE, any % or _ inside folderPath also acts as a
     * wildcard.
     */
    fun getAllVideosFromFolder(context: Context, folderPath: String): List<VideosModel> {
        val videoList = mutableListOf<VideosModel>()

        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATA,


        )

        val selection = "${MediaStore.Video.Media.DATA} LIKE ?"
        val selectionArgs = arrayOf("$folderPath%") // Selecting videos in a specific folder

        val sortOrder = "${MediaStore.Video.Media.DATE_ADDED} DESC" // Sort by newest first

        val cursor = context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            sortOrder
        )

        cursor?.use {
            val idColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
            val nameColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
            val durationColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
            val sizeColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
            val data = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)


            while (it.moveToNext()) {
                val id = it.getLong(idColumn)
                val name = it.getString(nameColumn)
                val duration = it.getLong(durationColumn)
                val size = it.getLong(sizeColumn)
                val filePath = it.getString(data)
                val contentUri =
                    ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)

                // Duration and size are MediaStore's raw numbers turned into strings, so a
                // duration here is a millisecond count with no colons, which convertTimeToSeconds
                // maps to 0.
                videoList.add(
                    VideosModel(
                        id = id,
                        name = name,
                        duration = duration.toString(),
                        size = size.toString(),
                        data = filePath,
                        contentUri = contentUri
                    )
                )
            }
        }

        return videoList
    }

    /**
     * The player always gets the file path and duration string; count grows only when the player
     * is actually started, so in the ad branches it changes after the ad closes.
     */
    override fun onVideo(videosModel: VideosModel) {

        // Every second video of at least four seconds goes through an interstitial first
        if (count % 2 == 1 && convertTimeToSeconds(videosModel.duration) >= 4) {

            // Prefers an ad already loaded by AdsManager, then one loaded by InterstitialClass,
            // and only requests a new ad when neither is ready.
            if (AdsManager.mInterstitialAd != null) {
                AdsManager.showInterstitial(true,
                    this,
                    object : AdsManager.InterstitialAdListener {
                        override fun onAdClosed() {

                            val intent = Intent(this@VideosActivity, ExoplayerActivity::class.java)
                            intent.putExtra("video_path", videosModel.data)
                            intent.putExtra("video_duration", videosModel.duration)
                            startActivity(
                                intent, AnimationUtils.getAnimationOptions(this@VideosActivity)
                                    .toBundle()
                            )
                            count++
                        }
                    })
            } else if (InterstitialClass.interstitialAd != null) {
                InterstitialClass.showAvailableInterstitial(
                    this,
                    false
                ) {

                    val intent = Intent(this@VideosActivity, ExoplayerActivity::class.java)
                    intent.putExtra("video_path", videosModel.data)
                    intent.putExtra("video_duration", videosModel.duration)
                    startActivity(
                        intent, AnimationUtils.getAnimationOptions(this@VideosActivity)
                            .toBundle()
                    )
                    count++


                }

            } else {
                InterstitialClass.requestInterstitial(this, this, "compass_activity",
                    object : ActionOnAdClosedListener {
                        override fun ActionAfterAd() {
                            // The ad is requested and shown asynchronously, so by the time it
                            // closes the activity may be finishing or destroyed; then the player
                            // is not started and count is left unchanged.
                            if (!this@VideosActivity.isFinishing && !this@VideosActivity.isDestroyed) {
                                val intent = Intent(this@VideosActivity, ExoplayerActivity::class.java)
                                intent.putExtra("video_path", videosModel.data)
                                intent.putExtra("video_duration", videosModel.duration)
                                startActivity(
                                    intent, AnimationUtils.getAnimationOptions(this@VideosActivity)
                                        .toBundle()
                                )
                                count++
                            }

                        }

                    })


            }
        } else {
            // Example: with count 0, or a duration of "00:00:03" (3 seconds), the video plays here
            // directly and count goes up by one.
            val intent = Intent(this, ExoplayerActivity::class.java)
            intent.putExtra("video_path", videosModel.data)
            intent.putExtra("video_duration", videosModel.duration)
            startActivity(
                intent, AnimationUtils.getAnimationOptions(this@VideosActivity).toBundle()
            )
            count++
        }

    }

    /**
     * Called by the adapter to show the empty-state image without waiting for a new list from the
     * view model.
     */
    override fun onEmptyVideo() {
        binding.imgEmpty.visibility = View.VISIBLE
    }

    val REQUEST_CODE_DELETE_IMAGE = 130
    /**
     * MediaStore.createDeleteRequest needs Android 11 (API 30) or later; it returns a pending
     * intent for a system confirmation dialog, and the outcome comes back in onActivityResult
     * under REQUEST_CODE_DELETE_IMAGE. A failure to launch it is only logged.
     */
    override fun onandroid11Above(videosModel: VideosModel) {

        val uriList = listOf(videosModel.contentUri)

        val intentSender = MediaStore.createDeleteRequest(this.contentResolver, uriList)
        try {
            startIntentSenderForResult(
                intentSender.intentSender,
                REQUEST_CODE_DELETE_IMAGE,
                null,
                0,
                0,
                0,
                null
            )
        } catch (e: Exception) {
            Log.e("DeleteImage", "Failed to delete image: ${e.message}")
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_DELETE_IMAGE) {
            // On confirmation the recordings are reloaded, and the observer in onCreate rebuilds
            // the list without the deleted item.
            if (resultCode == RESULT_OK) {
                CoroutineScope(Dispatchers.IO).launch {
                    recorderViewModel?.getAllRecordings()
                }

                Log.d("DeleteImage", "Image deleted successfully")
                Toast.makeText(this, "Delete", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Delete Failed", Toast.LENGTH_SHORT).show()
                Log.e("DeleteImage", "Failed to delete image")
            }
        } else if (requestCode == REQUEST_CODE_MEDIA_PROJECTION && resultCode == Activity.RESULT_OK) {
            Log.d(TAG, "resultCodeSender : $resultCode")
            Log.d(TAG, "dataSender : $data")

            // Start the service with projection data
            val serviceIntent = Intent(this, ScreenRecordingService::class.java)
            // The service receives the projection grant's result code and data intent, plus the
            // "StartRecording" action to act on.
            serviceIntent.putExtra("resultCode", resultCode)
            serviceIntent.putExtra("data", data)
            serviceIntent.putExtra("Action", "StartRecording")

            // From Android 8 (API 26) a background start must use startForegroundService, and the
            // service must then call startForeground within a few seconds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(serviceIntent)
            } else {
                startService(serviceIntent)
            }
        }
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            // The binder is cast to the service's own binder type to get the service instance
            // directly, which works only for an in-process bound service.
            val binder = service as ScreenRecordingService.ScreenRecordingBinder
            recordingService = binder.getService()
            isServiceBound = true

        }

        override fun onServiceDisconnected(className: ComponentName?) {
            isServiceBound = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Registration here must stay paired with the unregister in onPause, so status updates
        // reach only the visible screen.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            broadcastReceiver,
            IntentFilter("RecordingStatus")
        )
        // Reloads every time the screen returns, so recordings made or deleted elsewhere appear on
        // return.
        recorderViewModel?.getAllRecordings()

    }

    override fun onDestroy() {
        if (isServiceBound) unbindService(serviceConnection)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        (application as MyApplication).setCurrentActivity(this)
    }

    /**
     * Parses "hh:mm:ss" into seconds, for example "01:02:03" gives 3600 + 120 + 3 = 3723; any
     * other number of parts gives 0, and a part that is not an integer throws
     * NumberFormatException.
     */
    fun convertTimeToSeconds(timeString: String): Int {
        val parts = timeString.split(":")
        return if (parts.size == 3) {
            parts[0].toInt() * 3600 + parts[1].toInt() * 60 + parts[2].toInt()
        } else {
            0
        }
    }

    companion object {
        /**
         * Kept distinct from REQUEST_CODE_DELETE_IMAGE (130) so onActivityResult can tell the two
         * flows apart.
         */
        private const val REQUEST_CODE_MEDIA_PROJECTION = 1001
    }

    private fun requestScreenCapturePermission() {
        // The system shows its own screen-capture consent screen, and its answer comes back in
        // onActivityResult under REQUEST_CODE_MEDIA_PROJECTION.
        val screenCaptureIntent = mediaProjectionManager.createScreenCaptureIntent()
        startActivityForResult(screenCaptureIntent, REQUEST_CODE_MEDIA_PROJECTION)
    }

}
