/*
 * Shows the recorded videos in a RecyclerView, with each row's name, duration, size and a Glide
 * thumbnail, and a popup menu to share, delete or show details of a video. Row taps are debounced
 * and passed to the OnVideoClick callback. On Android 11 and above, delete is handed to that
 * callback. On older versions the adapter confirms in a dialog, deletes through the content
 * resolver and updates its own list. videoList is the one list behind getItemCount and
 * onBindViewHolder, so any change to it must be followed by a notify call.
 */
package com.example.screenrecorder.adapters

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.screenrecorder.R
import com.example.screenrecorder.dataModels.VideosModel
import com.example.screenrecorder.databinding.DetailDailogueBinding
import com.example.screenrecorder.fragments.FragmentNewHome
import com.example.screenrecorder.interfaces.OnVideoClick
import com.example.screenrecorder.utils.FirebaseCustomEvents
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.io.IOException

/**
 * The context is used for inflation, Glide, dialogs, FileProvider and starting activities, so it
 * needs to be one that can show dialogs.
 */
class VideoAdapter(
    val context: Context,
    private var videoList: MutableList<VideosModel>,
    val onVideoClick: OnVideoClick
) : RecyclerView.Adapter<VideoAdapter.ViewHolder>() {

    var clickCount: Int = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.video_show_layout, parent, false)
        return ViewHolder(view)
    }

    // Method to update the data in your adapter
    fun updateData(newDataList: MutableList<VideosModel>) {
        // This empties the list object the adapter held until now, so any other holder of that
        // same reference sees it empty too.
        videoList.clear()
        videoList = newDataList
        Log.d("updateData", "updateData : Image deleted successfully")
        // Every row is redrawn because no per-item change information is available after the whole
        // list is swapped.
        notifyDataSetChanged()  // Tells the RecyclerView to refresh itself
    }

    /**
     * Inner, so rows can reach the adapter's context, onVideoClick and showPopupMenu directly.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val videoThumbnail: ImageView = itemView.findViewById(R.id.imageView)
        val optionView: ImageView = itemView.findViewById(R.id.optionView)
        private val videoName: TextView = itemView.findViewById(R.id.titleTxt)
        private val duration: TextView = itemView.findViewById(R.id.txtDuration)
        private val size: TextView = itemView.findViewById(R.id.txtSize)

        fun bind(video: VideosModel) {
            videoName.text = video.name
            duration.text = video.duration
            size.text = video.size

            // thumbnail(0.1f) first shows a copy at a tenth of the size while the full frame
            // loads, and centerCrop fills the square view.
            Glide.with(context).load(video.contentUri).thumbnail(0.1f).centerCrop()
                .into(videoThumbnail)

            // Row taps use the default 2000 ms debounce. The analytics event is logged and the
            // counter is bumped before the callback runs.
            itemView.clickWithDebounce {
                FirebaseCustomEvents(context).createFirebaseEvents(
                    "CE_VideoAdapterItem",
                    "VideoItemtoExoPlayerActivity"
                )
                FragmentNewHome.count++
                onVideoClick.onVideo(video)
            }

            // The menu button has its own debounce timer, separate from the row's.
            optionView.clickWithDebounce { showPopupMenu(optionView, video) }

        }

    }

    fun showPopupMenu(view: View, video: VideosModel) {
        val popupMenu = PopupMenu(view.context, view)
        popupMenu.inflate(R.menu.popup_menu)
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.share -> {
                    try {
                        // video.data is used as a filesystem path. The FileProvider URI is built
                        // from it rather than from contentUri.
                        val file = File(video.data)

                        // If the file lies outside the provider's configured paths, getUriForFile
                        // throws, and the catch below ends the share silently.
                        val uri = FileProvider.getUriForFile(
                            context,
                            "com.example.screenrecorder.FileProvider",
                            file
                        )
                        Log.d("Test", "Path : ${uri}")
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "video/*"
                        intent.putExtra(Intent.EXTRA_STREAM, uri)
                        val chooser = Intent.createChooser(intent, "Share Video Via")
                        // Each app that can handle the chooser is granted read and write access to
                        // the URI, so it can open a file it has no direct path access to.
                        val resInfoList = context.packageManager.queryIntentActivities(
                            chooser,
                            PackageManager.MATCH_DEFAULT_ONLY
                        )
                        for (resolveInfo in resInfoList) {
                            val packageName = resolveInfo.activityInfo.packageName
                            context.grantUriPermission(
                                packageName,
                                uri,
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                            )
                        }
                        context.startActivity(chooser)

                    } catch (e: Exception) {
                        // Any failure here is only logged. The menu still reports the item as
                        // handled.
                        e.printStackTrace()
                    }
                    true
                }

                R.id.delete -> {
                    // On API 30 and above, the callback owns the whole delete, and this adapter's
                    // list is not touched here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        onVideoClick.onandroid11Above(video)

                    } else {
                        val dialog = Dialog(context)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        // A transparent window background lets the layout's own shape and corners
                        // show.
                        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                        dialog.setContentView(R.layout.delete_dailogue_layout)

                        val imageView = dialog.findViewById<ImageView>(R.id.imageView)
                        val btnNo = dialog.findViewById<AppCompatButton>(R.id.buttonExit)
                        val btnYes = dialog.findViewById<AppCompatButton>(R.id.buttonOK)

                        Glide.with(context).load(video.contentUri).thumbnail(0.1f).fitCenter()
                            .into(imageView)
                        dialog.show()

                        btnNo.setOnClickListener { dialog.dismiss() }
                        btnYes.setOnClickListener {
                            try {
                                var file = File(video.data)

                                val uri = FileProvider.getUriForFile(
                                    context,
                                    "com.example.screenrecorder.FileProvider",
                                    file
                                )
                                Log.d("Test", "Path of Deleting Image : ${uri}")
                                // delete returns the number of rows removed. Zero is turned into
                                // an IOException, so the scan, list removal and empty check are
                                // all skipped.
                                if (context.contentResolver.delete(uri, null, null) == 0) throw IOException("$file was not deleted")

                                // Update the MediaStore index
                                MediaScannerConnection.scanFile(
                                    context,
                                    arrayOf(file.absolutePath),
                                    null,
                                    null
                                )

                                // Remove the video from the list
                                videoList.remove(video)
                                // A full refresh is used instead of notifyItemRemoved because the
                                // item's position is not tracked.
                                notifyDataSetChanged()
                                // onEmptyVideo fires only when this delete leaves the list empty.
                                // If the file was not deleted, the list stays unchanged.
                                if (videoList.isEmpty()) {
                                    onVideoClick.onEmptyVideo()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // The dialog closes whether or not the delete succeeded.
                            dialog.dismiss()
                        }
                    }
                    true
                }

                R.id.details -> {
                    // A bottom sheet with read-only details, cancelable by tapping outside or
                    // pressing back.
                    val dialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)

                    // Inflate the layout binding
                    val binding = DetailDailogueBinding.inflate(LayoutInflater.from(context))

                    // Set the content view
                    dialog.setContentView(binding.root)

                    // Show the dialog
                    dialog.setCancelable(true)
                    dialog.show()

                    // Fill in the video details
                    val titleTextView = dialog.findViewById<TextView>(R.id.titleTextView)
                    // Views are looked up through the dialog and may be null, hence the safe calls
                    // below.
                    val dateTextView = dialog.findViewById<TextView>(R.id.dateTextView)
                    val pathTextView = dialog.findViewById<TextView>(R.id.pathTextView)
                    val sizeTextView = dialog.findViewById<TextView>(R.id.sizeTextView)
                    titleTextView?.text = video.name
                    dateTextView?.text = video.duration
                    sizeTextView?.text = video.size
                    pathTextView?.text = video.data
                    true
                }

                else -> false
            }
        }
        popupMenu.show()
    }

    override fun onBindViewHolder(holder: VideoAdapter.ViewHolder, position: Int) {
        // position comes straight from RecyclerView and must stay within videoList.size, which
        // getItemCount returns.
        holder.bind(videoList[position])
    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    /**
     * Each call installs a new listener with its own lastClickTime, so rebinding a recycled row
     * resets its timer. Example: a tap at 5000 ms runs and stores 5000, a tap at 6500 ms is
     * ignored, and a tap at 7100 ms runs.
     */
    private fun View.clickWithDebounce(debounceTime: Long = 2000L, action: () -> Unit) {
        this.setOnClickListener(object : View.OnClickListener {
            // Starting at 0 means that, right after boot (elapsedRealtime under 2000), even a
            // first tap is ignored.
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
                else action()

                // The time is taken after action returns, so a slow action pushes the window
                // forward.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }
}
