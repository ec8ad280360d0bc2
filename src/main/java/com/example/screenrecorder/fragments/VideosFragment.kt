package com.example.screenrecorder.fragments

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.screenrecorder.ExoplayerActivity
import com.example.screenrecorder.R
import com.example.screenrecorder.adapters.VideoAdapter
import com.example.screenrecorder.dataModels.VideosModel
import com.example.screenrecorder.interfaces.OnVideoClick
import com.example.screenrecorder.mvvm.RecorderFactory
import com.example.screenrecorder.mvvm.RecorderViewModel
import com.example.screenrecorder.mvvm.Repo

/** The start screen's Videos tab: the recordings, as VideosActivity lists them. */
class VideosFragment : Fragment(), OnVideoClick {
    private val REQUEST_CODE_DELETE_VIDEO = 130
    private var recorderViewModel: RecorderViewModel? = null
    private lateinit var imgEmpty: View

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.getStringExtra("action") == "stop") recorderViewModel?.getAllRecordings()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_videos, container, false)
        imgEmpty = root.findViewById(R.id.imgEmpty)
        val recyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        recorderViewModel = ViewModelProvider(this, RecorderFactory(Repo(requireContext()))).get(RecorderViewModel::class.java)
        recorderViewModel?.getAllRecordings()
        recorderViewModel?.getRecordingsLive()?.observe(viewLifecycleOwner) { recordings: List<VideosModel> ->
            imgEmpty.visibility = if (recordings.isEmpty()) View.VISIBLE else View.GONE
            recyclerView.adapter = VideoAdapter(requireContext(), recordings.toMutableList(), this)
        }
        return root
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver, IntentFilter("RecordingStatus"))
        recorderViewModel?.getAllRecordings()
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
    }

    override fun onVideo(videosModel: VideosModel) {
        startActivity(Intent(requireContext(), ExoplayerActivity::class.java)
            .putExtra("video_path", videosModel.data)
            .putExtra("video_duration", videosModel.duration))
    }

    override fun onEmptyVideo() {
        imgEmpty.visibility = View.VISIBLE
    }

    /** The system confirms the delete; the outcome comes back in onActivityResult. */
    override fun onandroid11Above(videosModel: VideosModel) {
        val deleteRequest = MediaStore.createDeleteRequest(requireActivity().contentResolver, listOf(videosModel.contentUri))
        try {
            startIntentSenderForResult(deleteRequest.intentSender, REQUEST_CODE_DELETE_VIDEO, null, 0, 0, 0, null)
        } catch (e: Exception) {
            Log.e("DeleteVideo", "Failed to delete video: ${e.message}")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_DELETE_VIDEO && resultCode == Activity.RESULT_OK) {
            recorderViewModel?.getAllRecordings()
        }
    }
}
