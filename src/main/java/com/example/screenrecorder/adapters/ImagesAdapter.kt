/*
 * Shows a mutable list of media items as RecyclerView rows with name, size, duration and a Glide
 * thumbnail taken from each item's content URI. Row taps go to the OnVideoClick callback, and the
 * option icon opens a popup menu for share, details and delete; both clicks pass through a
 * debounced listener. Sharing, and deleting below Android 11, turn the item's file path into a
 * FileProvider URI, while Android 11 and above hand deletion to the callback. The adapter removes
 * items from the list itself, redraws every row after each removal, and reports a list emptied by
 * a delete through onEmptyVideo.
 */
package com.example.screenrecorder.adapters

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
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
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.screenrecorder.R
import com.example.screenrecorder.dataModels.VideosModel
import com.example.screenrecorder.databinding.ImageDetailDailogueBinding
import com.example.screenrecorder.interfaces.OnVideoClick
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.File
import java.io.IOException

/**
 * The list is held by reference, so removals made here also change the list object the caller
 * passed in.
 */
class ImagesAdapter(
    private val context: Context,
    private var videoList: MutableList<VideosModel>,
    val onVideoClick: OnVideoClick
) : RecyclerView.Adapter<ImagesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.video_show_layout, parent, false)
        return ViewHolder(view)
    }

    /**
     * Removes the given item, matched by equals rather than by position; if it is absent the list
     * is unchanged, but every row is still rebound.
     */
    fun updateData(newDataList: VideosModel) {
        videoList.remove(newDataList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val video = videoList[position]
        holder.bind(video)
    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    /**
     * Declared inner so bind can reach the adapter's context, callback and popup menu.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageThumbnail: ImageView =
            itemView.findViewById(R.id.imageView) // Define imageThumbnail
        private val imageLayout: RelativeLayout =
            itemView.findViewById(R.id.rootLayout) // Define imageLayout

        val optionView: ImageView = itemView.findViewById(R.id.optionView)
        private val videoName: TextView = itemView.findViewById(R.id.titleTxt)
        private val duration: TextView = itemView.findViewById(R.id.txtDuration)
        private val size: TextView = itemView.findViewById(R.id.txtSize)


        fun bind(video: VideosModel) {
            // Set video details
            videoName.text = video.name
            size.text = video.size
            duration.text = video.duration

            // Fetch thumbnail using Glide
            Glide.with(context)
                .load(video.contentUri)
                .thumbnail(0.1f)
                .fitCenter()
                .into(imageThumbnail)

            // Listeners are set again on every bind, replacing those from the holder's previous
            // item, so each click acts on the item shown now.
            optionView.clickWithDebounce {
                showPopupMenu(optionView, video)
            }

            imageLayout.clickWithDebounce {
                onVideoClick.onVideo(video)
            }
        }
    }

    /**
     * Each listener keeps its own lastClickTime, so the debounce is per view. With clicks at
     * 10,000 ms and 11,500 ms of uptime, the first runs the action and records 10,000, and the
     * second comes 1,500 ms later, under 2,000, so it is ignored; a click at 12,100 runs because
     * 2,100 ms have passed.
     */
    private fun View.clickWithDebounce(debounceTime: Long = 2000L, action: () -> Unit) {
        this.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) {
                    return
                } else {
                    action()
                }

                // Only reached after the action runs, because the ignored branch returns first;
                // ignored clicks therefore do not extend the window.
                lastClickTime = SystemClock.elapsedRealtime()
            }

        })
    }

    fun showPopupMenu(view: View, video: VideosModel) {
        view.let { safeView ->
            val popupMenu = PopupMenu(safeView.context, safeView)
            popupMenu.inflate(R.menu.popup_menu)

            popupMenu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.share -> {
                        try {
                            val imageFile = File(video.data)
                            // The authority string has to match a FileProvider declared for the
                            // app, and the file must lie under one of its configured paths;
                            // otherwise getUriForFile throws, the catch below prints the stack
                            // trace, and nothing is shared.
                            val newUri = FileProvider.getUriForFile(
                                context,
                                "com.example.screenrecorder.FileProvider",
                                imageFile
                            )
                            Log.d("Test", "Path : " + newUri)
                            val shareImage = Intent()
                            shareImage.action = Intent.ACTION_SEND
                            shareImage.type = "image/*"
                            shareImage.putExtra(Intent.EXTRA_STREAM, newUri)

                            val chooserIntent = Intent.createChooser(shareImage, "Share Image Via")

                            // Get the list of apps that can handle this intent
                            val resInfoList: List<ResolveInfo> =
                                context.packageManager.queryIntentActivities(
                                    chooserIntent,
                                    PackageManager.MATCH_DEFAULT_ONLY
                                )

                            // Every package that resolves the chooser intent gets read and write
                            // access to the URI before the chooser starts.
                            for (resolveInfo in resInfoList) {
                                val packageName = resolveInfo.activityInfo.packageName
                                context.grantUriPermission(
                                    packageName,
                                    newUri,
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                )
                            }
                            context.startActivity(chooserIntent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The menu click counts as handled whether sharing succeeded or threw.
                        true
                    }

                    R.id.details -> {
                        // Show image details in a BottomSheetDialog
                        val bottomSheetDialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
                        val binding = ImageDetailDailogueBinding.inflate(LayoutInflater.from(context))
                        bottomSheetDialog.setContentView(binding.root)
                        bottomSheetDialog.setCancelable(true)
                        // The text views are looked up through the dialog and filled after it is
                        // shown; each is null-checked, so a missing ID just leaves that field
                        // blank.
                        bottomSheetDialog.show()

                        // Get references to TextViews
                        val titleTextView: TextView? = bottomSheetDialog.findViewById(R.id.titleTextView)
                        val dateTextView: TextView? = bottomSheetDialog.findViewById(R.id.dateTextView)
                        val sizeTextView: TextView? = bottomSheetDialog.findViewById(R.id.sizeTextView)
                        val pathTextView: TextView? = bottomSheetDialog.findViewById(R.id.pathTextView)

                        titleTextView?.text = video.name
                        sizeTextView?.text = video.size
                        pathTextView?.text = video.data
                        dateTextView?.text = video.duration
                        true
                    }

                    R.id.delete -> {
                        // From Android 11 (API 30) the callback handles deletion; earlier versions
                        // confirm and delete here in the adapter.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            onVideoClick.onandroid11Above(video)
                        } else {
                            val dialog = Dialog(context)
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                            // The window background is cleared so only the layout's own background
                            // shows.
                            dialog.setContentView(R.layout.delete_dailogue_layout)

                            val imageView = dialog.findViewById<ImageView>(R.id.imageView)
                            val buttonExit = dialog.findViewById<AppCompatButton>(R.id.buttonExit)
                            val buttonOk = dialog.findViewById<AppCompatButton>(R.id.buttonOK)
                            // The confirmation shows the same thumbnail as the row, loaded from
                            // the item's content URI.
                            Glide.with(context).load(video.contentUri).thumbnail(0.1f).fitCenter()
                                .into(imageView)

                            dialog.show()
                            buttonExit.setOnClickListener {
                                dialog.dismiss()
                            }

                            buttonOk.setOnClickListener {
                                // Handle OK action: delete the image
                                try {
                                    val file = File(video.data)
                                    // Use FileProvider to get the content URI
                                    val contentUri = FileProvider.getUriForFile(
                                        context,
                                        "com.example.screenrecorder.FileProvider",
                                        file
                                    )
                                    Log.d("Test", "Path of Deleting Image : " + contentUri)
                                    val contentResolver = context.contentResolver
                                    // Deletion goes through the content resolver on the
                                    // FileProvider URI; zero deleted rows is turned into an
                                    // IOException, so the removal steps below are skipped.
                                    val deletedRows =
                                        contentResolver.delete(contentUri, null, null)
                                    if (deletedRows == 0) throw IOException("$file was not deleted")

                                    // Scan the file to ensure it is removed from the gallery
                                    MediaScannerConnection.scanFile(
                                        context,
                                        arrayOf(file.absolutePath),
                                        null,
                                        null
                                    )
                                    // The row leaves the list only if the file was deleted and the
                                    // scan returns without throwing. Otherwise the row stays, and
                                    // the dialog is still dismissed below.
                                    videoList.remove(video)
                                    notifyDataSetChanged()
                                    // onEmptyVideo fires only when a delete here empties the list;
                                    // updateData never calls it.
                                    if (videoList.isEmpty()) {
                                        onVideoClick.onEmptyVideo()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                // Dismissed after both success and failure, since it sits outside
                                // the try.
                                dialog.dismiss()
                            }

                        }
                        // True is returned as soon as the dialog is shown or the callback is
                        // called, before any deletion takes place.
                        true
                    }

                    else -> false
                }
            }

            // Shown only after the item listener is set, so the first tap on a menu item is
            // already handled.
            popupMenu.show()
        }
    }
}
