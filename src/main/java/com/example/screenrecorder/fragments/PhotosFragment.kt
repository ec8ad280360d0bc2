/*
 * Shows the user's saved screenshots in a list and starts new screenshot captures through
 * ScreenRecordingService. The view model's screenshot LiveData drives the list and the empty-state
 * views, and it is reloaded on resume, on a "captured" broadcast and after a confirmed delete.
 * Capture either reuses the bound service's stored projection or asks for screen-capture consent,
 * whose result is forwarded to the service with a "CaptureScreenShot" action. The
 * "RecordingStatus" local broadcast receiver is registered in onResume and removed in onPause. The
 * service is bound through the activity in onCreateView and unbound in onDestroy.
 */
package com.example.screenrecorder.fragments

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.SystemClock
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.screenrecorder.R
import com.example.screenrecorder.ScreenRecordingService
import com.example.screenrecorder.ShowImageActivity
import com.example.screenrecorder.adapters.ImagesAdapter
import com.example.screenrecorder.dataModels.VideosModel
import com.example.screenrecorder.databinding.FragmentPhotosBinding
import com.example.screenrecorder.interfaces.OnVideoClick
import com.example.screenrecorder.mvvm.RecorderFactory
import com.example.screenrecorder.mvvm.RecorderViewModel
import com.example.screenrecorder.mvvm.Repo
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PhotosFragment : Fragment(), OnVideoClick {

    companion object {
       /**
        * Request code for the screen-capture consent dialog; onActivityResult tells it apart from
        * REQUEST_CODE_DELETE_IMAGE.
        */
       private  val REQUEST_CODE_MEDIA_PROJECTION_SCREENSHOT = 100
    }

    /**
     * Request code for the system delete-confirmation dialog started in onandroid11Above.
     */
    val REQUEST_CODE_DELETE_IMAGE = 130
    private var imagesAdapter: ImagesAdapter? = null
    private lateinit var binding: FragmentPhotosBinding
    /**
     * Set in onAttach and cleared in onDetach, so code that reads it through ?. or ?.let does
     * nothing once the fragment is detached.
     */
    private var context: Context? = null
    private var recyclerView: RecyclerView? = null
    private var videoList: List<VideosModel>? = null
    /**
     * This view and motionStartStop come from the host activity's layout, not from this fragment's
     * binding, so they stay null if the activity lacks those ids.
     */
    private var extendedFab: ExtendedFloatingActionButton? = null
    private var motionStartStop: MotionLayout? = null
    lateinit var deleteImage: VideosModel
    var recorderViewModel: RecorderViewModel? = null

    /**
     * Assigned only in onServiceConnected; reading it before then throws, which is why callers
     * check isServiceBound first.
     */
    private lateinit var recordingService: ScreenRecordingService
    private var isServiceBound = false

    // Service binding
    private val serviceConnection = object : ServiceConnection {
        // The cast assumes the binder comes from ScreenRecordingService, which holds because
        // bindService only targets that service.
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            val binder = service as ScreenRecordingService.ScreenRecordingBinder
            recordingService = binder.getService()
            isServiceBound = true
        }

        // Called when the service process dies unexpectedly, not on a normal unbind; it stops
        // further captureScreen calls through the stale reference.
        override fun onServiceDisconnected(name: ComponentName?) {
            isServiceBound = false
        }
    }

    private lateinit var mediaProjectionManager: MediaProjectionManager

     /**
      * Every recording status hides both activity controls while this tab is active; only
      * "captured" touches this fragment's own views.
      */
     private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The status travels in the "action" string extra; an intent without it, or an unknown
            // value, matches no branch and is ignored.
            when (intent?.getStringExtra("action")) {

                "start" -> {
                    extendedFab?.visibility = View.GONE
                    motionStartStop?.visibility = View.GONE
                }
                "stop" -> {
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
                "captured"->{
                    // Reloads the list off the main thread; the LiveData observer then rebuilds
                    // the adapter.
                    CoroutineScope(Dispatchers.IO).launch {recorderViewModel?.getAllScreenShots()}
                    binding.imgEmpty.visibility = View.GONE
                    binding.btnContinue.visibility = View.GONE
                }

            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the context field, which onAttach has already set because it runs before
        // onCreateView.
        binding = FragmentPhotosBinding.inflate(LayoutInflater.from(context), container, false)
        extendedFab = requireActivity().findViewById(R.id.extendedFab)
        motionStartStop = requireActivity().findViewById(R.id.motionStartStop)
        mediaProjectionManager = requireContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

        // Scoped to this fragment, so the view model and its screenshot list survive rotation but
        // not removal of the fragment.
        recorderViewModel = ViewModelProvider(this, RecorderFactory(Repo(requireContext()))).get(RecorderViewModel::class.java)
        recorderViewModel?.getAllScreenShots()

        recyclerView = binding.recyclerView
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())

        recorderViewModel?.screenShotLive?.observe(viewLifecycleOwner) { screenshots ->
            Log.d("LiveData", "Captured List updated: ${screenshots.size}")
            // The views are shown on an empty list and hidden on a non-empty one.
            binding.imgEmpty.visibility = if (screenshots.isEmpty()) View.VISIBLE else View.GONE
            binding.btnContinue.visibility = binding.imgEmpty.visibility
            // A new ImagesAdapter is built on each emission rather than updating the old one; this
            // fragment is passed as the OnVideoClick callback.
            recyclerView?.adapter = context?.let { ImagesAdapter(it, screenshots, this@PhotosFragment) }
        }

        binding.btnContinue.clickWithDebounce {
            // On API 33 and below, projection data already held by ScreenRecordingService is
            // reused through the bound service. Newer versions always ask for capture permission
            // again. recordingService is only assigned once onServiceConnected has run; before
            // that, consent is asked again.
            if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                // Both conditions are needed: storedData may exist from an earlier session while
                // the binding has not yet completed.
                if (ScreenRecordingService.storedData != null && isServiceBound) {
                    Log.d("Captured","StoredData != null")
                    recordingService.captureScreen()
                } else {
                    Log.d("Captured","StoredData == null")
                    requestScreenShotPermission()
                }
            }else{
                Log.d("Captured","Android Version is greater then 13")
                requestScreenShotPermission()
            }
        }

        // Binding failures are only logged; the button then falls back to asking for consent
        // because isServiceBound stays false.
        try {
            bindService()
        }catch (e:Exception){
            e.printStackTrace()
        }

        return binding.root
    }

    /**
     * The extension is private to this fragment and is used only for btnContinue.
     */
    private fun View.clickWithDebounce(debounceTime: Long = 2000L, action: () -> Unit) {
        // Each call gets its own lastClickTime, captured by the listener lambda, so every view
        // debounces separately.
        var lastClickTime = 0L
        this.setOnClickListener {
            val currentTime = SystemClock.elapsedRealtime()
            // With the default 2000 ms, if the last action ended at 10000 ms since boot, a tap at
            // 11500 (gap 1500) is dropped and a tap at 12100 runs.
            if (currentTime - lastClickTime < debounceTime) {
                return@setOnClickListener
            }
            action.invoke()
            // The time is taken after action returns, so a slow action extends the blocked window.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onDetach() {
        super.onDetach()
        context = null
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume so screenshots saved while away, for example by the service,
        // appear.
        CoroutineScope(Dispatchers.IO).launch {recorderViewModel?.getAllScreenShots()}
        val i = IntentFilter("RecordingStatus")
        // Paired with the unregister in onPause, so broadcasts arrive only while the fragment is
        // resumed.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver, i)
    }

    override fun onDestroy() {
        // bindService went through the activity, so the activity unbinds it.
        if (isServiceBound) requireActivity().unbindService(serviceConnection)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
    }

    /**
     * Extras keys are read by ShowImageActivity; note that "Image_Date" carries the model's
     * duration field.
     */
    override fun onVideo(videosModel: VideosModel) {
        startActivity(Intent(requireContext(), ShowImageActivity::class.java).apply {
            putExtra("Image_Name", videosModel.name)
            putExtra("Image_Path", videosModel.data)
            putExtra("Image_Date", videosModel.duration)
            putExtra("Image_Size", videosModel.size)
            putExtra("Image_Id", videosModel.id)
            putExtra("Image_Uri", videosModel.contentUri)
        })
    }

    /**
     * Shows only the empty image; btnContinue keeps its current visibility.
     */
    override fun onEmptyVideo() {
        binding.imgEmpty.visibility = View.VISIBLE
    }


    /**
     * MediaStore.createDeleteRequest needs Android 11 (API 30) or higher; the system shows its own
     * confirmation and the answer comes back to onActivityResult with REQUEST_CODE_DELETE_IMAGE.
     */
    override fun onandroid11Above(videosModel: VideosModel) {
        this.deleteImage = videosModel

        val deleteRequest = MediaStore.createDeleteRequest(
            requireActivity().contentResolver,
            listOf(videosModel.contentUri)
        )

        try {
            startIntentSenderForResult(deleteRequest.intentSender, REQUEST_CODE_DELETE_IMAGE, null, 0, 0, 0, null)
        } catch (e: Exception) {
            Log.e("DeleteImage", "Failed to delete image: ${e.message}")
        }
    }



    /**
     * Handles two flows: delete confirmation and screen-capture consent; other request codes fall
     * through to the superclass only.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_DELETE_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                // The row is not removed locally; the reload re-queries storage and the observer
                // rebuilds the list.
                CoroutineScope(Dispatchers.IO).launch { recorderViewModel?.getAllScreenShots() }
                Log.d("DeleteImage", "Image deleted successfully")
                Toast.makeText(requireContext(),"Delete",Toast.LENGTH_SHORT).show()
            } else {
                Log.e("DeleteImage", "Failed to delete image")
            }
        }else if (requestCode == REQUEST_CODE_MEDIA_PROJECTION_SCREENSHOT) {
            // A denied consent (any result other than RESULT_OK) does nothing, so the button can
            // simply be tapped again.
            if (resultCode == Activity.RESULT_OK) {
                // Pass the result to the recording service for screenshot capture
                data.let {
                    val serviceIntent = Intent(requireContext(), ScreenRecordingService::class.java)
                    serviceIntent.putExtra("resultCode", resultCode)
                    serviceIntent.putExtra("data", it)
                    serviceIntent.putExtra("Action", "CaptureScreenShot")
                    // Starts the service, not just binds it, so it receives the projection token
                    // in onStartCommand-style delivery with action "CaptureScreenShot".
                    requireContext().startService(serviceIntent)
                }
            }
        }
    }

    /**
     * The consent intent must be used fresh each time; a MediaProjection result cannot be
     * requested without this dialog.
     */
    private fun requestScreenShotPermission() {
        // Create an intent to request media projection permission
        val intent = mediaProjectionManager.createScreenCaptureIntent()
        // Start activity for result to capture screen
        startActivityForResult(intent, REQUEST_CODE_MEDIA_PROJECTION_SCREENSHOT)
    }
    private fun bindService() {
        val intent = Intent(requireContext(), ScreenRecordingService::class.java)
        // BIND_AUTO_CREATE creates the service if it is not running; binding through the activity
        // ties the connection to the activity, matching the unbind in onDestroy.
        requireActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

}
