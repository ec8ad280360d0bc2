/*
 * Shows the user's captured screenshots in a list, loaded through a RecorderViewModel built on a
 * Repo, and opens a detail screen or asks the system to delete an image when an item reports a
 * click. Every list emission from screenShotLive rebuilds the RecyclerView adapter; refreshes are
 * requested on create, on resume, after a confirmed delete and when a "captured" broadcast
 * arrives. The activity binds to ScreenRecordingService in onCreate and unbinds in onDestroy only
 * if the connection came up. The status receiver is registered in onResume and unregistered in
 * onPause, so broadcasts reach it only while the screen is in the foreground. A granted media
 * projection consent is passed on to the service as a "CaptureScreenShot" start intent.
 */
package com.example.screenrecorder.activities

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.media.projection.MediaProjectionManager
import android.os.Bundle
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

import com.example.screenrecorder.ApplicationClass.MyApplication
import com.example.screenrecorder.R
import com.example.screenrecorder.ScreenRecordingService
import com.example.screenrecorder.ShowImageActivity
import com.example.screenrecorder.adapters.ImagesAdapter
import com.example.screenrecorder.dataModels.VideosModel
import com.example.screenrecorder.databinding.ActivityPhotosBinding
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

class PhotosActivity : AppCompatActivity(), OnVideoClick {
    private lateinit var binding: ActivityPhotosBinding
    private var context: Context? = null

    /**
     * Passed to startIntentSenderForResult for the delete request and matched again in
     * onActivityResult.
     */
    val REQUEST_CODE_DELETE_IMAGE = 130
    /**
     * Set to the item whose deletion was last requested; as a lateinit property, reading it before
     * onandroid11Above has run throws.
     */
    lateinit var deleteImage: VideosModel

    private var extendedFab: ExtendedFloatingActionButton? = null
    private var motionStartStop: MotionLayout? = null
    internal var recorderViewModel: RecorderViewModel? = null
    /**
     * True only between onServiceConnected and onServiceDisconnected; onDestroy checks it before
     * calling unbindService.
     */
    private var isServiceBound = false
    private var recordingService: ScreenRecordingService? = null
    private lateinit var mediaProjectionManager: MediaProjectionManager
    private var recyclerView: RecyclerView? = null
    private var imagesAdapter: ImagesAdapter? = null
    private var videoList: List<VideosModel>? = null
    /**
     * When true, both the menu button and back go to StartActivity and finish this screen instead
     * of popping the back stack.
     */
    private var forPhotos: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotosBinding.inflate(layoutInflater)

        PrefUtil(this).setBool("lifecycle", true)

        mediaProjectionManager =
            getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

        val repo = Repo(this)
        val factory = RecorderFactory(repo)
        // The provider scopes the view model to this activity, so it outlives configuration
        // changes; the factory supplies the Repo.
        recorderViewModel = ViewModelProvider(this, factory)[RecorderViewModel::class.java]

        // Only starts the load; results arrive through the screenShotLive observer below.
        recorderViewModel?.getAllScreenShots()


        recyclerView = binding.recyclerView
        recyclerView?.layoutManager = LinearLayoutManager(this)
        // Each emission builds a new ImagesAdapter rather than updating the old one. An empty list
        // shows imgEmpty and a non-empty one hides it.
        recorderViewModel?.screenShotLive?.observe(this) { capturedList ->
            Log.d("LiveData", "Captured List updated: ${capturedList.size}")
            binding.imgEmpty.visibility = if (capturedList.isEmpty()) View.VISIBLE else View.GONE
            recyclerView?.adapter = ImagesAdapter(this, capturedList, this)
        }

        // Defaults to false when the extra is absent, which selects the normal back behaviour.
        forPhotos = intent.getBooleanExtra("from_photos_activity", false)

        // Same branching as onBackPressed, so the button and the system back key lead to the same
        // place.
        binding.btnOptionMenu.setOnClickListener {
            if (forPhotos) {
                startActivity(Intent(this, StartActivity::class.java))
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                finish()
            } else {
                onBackPressed()
            }
        }

        // A failure here is only printed, isServiceBound stays false, and onDestroy then skips
        // unbinding.
        try {
            bindService()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        setContentView(binding.root)

    }

    override fun onBackPressed() {
        if (forPhotos) {
            startActivity(Intent(this, StartActivity::class.java))
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            finish()
        } else {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)

        }
    }

    /**
     * lastClickTime changes only when the action runs, because the early return skips that
     * assignment. For example, if a click is accepted at 10000 ms, one at 11500 ms is ignored
     * (1500 < 2000) and one at 12100 ms runs. Because elapsedRealtime counts from boot, the first
     * click almost always passes against the initial 0.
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
    companion object {
        /**
         * Request code for the consent intent from requestScreenShotPermission, checked in
         * onActivityResult.
         */
        private const val REQUEST_CODE_MEDIA_PROJECTION_SCREENSHOT = 100
    }

    override fun onResume() {
        super.onResume()
        // Reloads on an IO coroutine in a fresh scope that is not tied to this activity's
        // lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            recorderViewModel?.getAllScreenShots()  //latest screenshots
        }
        // Must stay paired with the unregister in onPause; registering again without it would add
        // a duplicate registration.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(broadcastReceiver, IntentFilter("RecordingStatus"))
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
     * Copies the item's fields into extras for ShowImageActivity; note that the model's duration
     * goes out under "Image_Date".
     */
    override fun onVideo(videosModel: VideosModel) {
        val intent = Intent(this, ShowImageActivity::class.java)
        intent.putExtra("Image_Name", videosModel.name)
        intent.putExtra("Image_Path", videosModel.data)
        intent.putExtra("Image_Date", videosModel.duration)
        intent.putExtra("Image_Size", videosModel.size)
        intent.putExtra("Image_Id", videosModel.id)
        intent.putExtra("Image_Uri", videosModel.contentUri)
        startActivity(intent, AnimationUtils.getAnimationOptions(this).toBundle())
    }

    override fun onEmptyVideo() {
        binding.imgEmpty.visibility = View.VISIBLE
    }

    /**
     * createDeleteRequest returns a PendingIntent that shows the system's own confirmation; the
     * user's answer comes back to onActivityResult under REQUEST_CODE_DELETE_IMAGE.
     */
    override fun onandroid11Above(videosModel: VideosModel) {
        deleteImage = videosModel
        val uri = videosModel.contentUri
        val pendingIntent = MediaStore.createDeleteRequest(contentResolver, listOf(uri))
        // A failure to launch the request is only logged, and the list stays as it was.
        try {
            startIntentSenderForResult(
                pendingIntent.intentSender,
                REQUEST_CODE_DELETE_IMAGE, null, 0, 0, 0, null
            )
        } catch (e: Exception) {
            Log.e("DeleteImage", "Failed to delete image: ${e.message}")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed delete triggers a reload; a cancel or denial just logs.
        if (requestCode == REQUEST_CODE_DELETE_IMAGE) {
            if (resultCode == RESULT_OK) {
                CoroutineScope(Dispatchers.IO).launch {
                    recorderViewModel?.getAllScreenShots()  //latest
                }
                Log.d("DeleteImage", "Image deleted successfully")
                Toast.makeText(this, "Delete", Toast.LENGTH_SHORT).show()

            } else {
                Log.e("DeleteImage", "Failed to delete image")
            }
        } else if (requestCode == REQUEST_CODE_MEDIA_PROJECTION_SCREENSHOT && resultCode == Activity.RESULT_OK) {
            val serviceIntent = Intent(this, ScreenRecordingService::class.java).apply {
                putExtra("resultCode", resultCode)
                putExtra("data", data)
                putExtra("Action", "CaptureScreenShot")
            }
            startService(serviceIntent)
        }
    }

    /**
     * Opens the system screen-capture consent dialog; the outcome arrives in onActivityResult.
     */
    private fun requestScreenShotPermission() {
        val screenshotIntent = mediaProjectionManager.createScreenCaptureIntent()
        startActivityForResult(screenshotIntent, REQUEST_CODE_MEDIA_PROJECTION_SCREENSHOT)
    }

    private fun bindService() {
        val serviceIntent = Intent(this, ScreenRecordingService::class.java)
        bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE)
    }

    /**
     * The cast needs the service's onBind to return a ScreenRecordingBinder; any other binder
     * throws ClassCastException here.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            val binder = service as ScreenRecordingService.ScreenRecordingBinder
            recordingService = binder.getService()
            isServiceBound = true
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            isServiceBound = false
        }
    }


    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // A null intent, a missing extra or an unknown value falls through without doing
            // anything.
            val action = intent?.getStringExtra("action")
            action?.let {
                when (action) {
                    "start" -> {
                        extendedFab?.visibility = View.GONE
                        motionStartStop?.visibility = View.GONE
                    }

                    "pause" -> {
                        extendedFab?.visibility = View.GONE
                        motionStartStop?.visibility = View.GONE

                    }

                    "resume" -> {
                        extendedFab?.visibility = View.GONE
                        motionStartStop?.visibility = View.GONE
                    }

                    "stop" -> {
                        extendedFab?.visibility = View.GONE
                        motionStartStop?.visibility = View.GONE
                    }

                    "captured" -> {
                        // A new capture reloads the list and hides the empty image at once, before
                        // the reload's emission arrives.
                        CoroutineScope(Dispatchers.IO).launch {
                            recorderViewModel?.getAllScreenShots()
                        }
                        binding.imgEmpty.visibility = View.GONE

                    }
                }
            }
        }
    }

}
