/*
 * Displays one image passed in through Intent extras and offers share, details and delete actions
 * from a popup menu. onCreate reads the extras and loads the image path with Glide. When the menu
 * button is pressed, it builds a VideosModel from those extras and hands it to showPopupMenu.
 * Share sends a FileProvider URI and grants access to each app that can receive it, and details
 * fills a bottom sheet. Delete uses a MediaStore delete request on Android 11 and later, whose
 * outcome comes back through onActivityResult, and a custom confirmation dialog on older versions.
 */
package com.example.screenrecorder

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.example.screenrecorder.ApplicationClass.MyApplication
import com.example.screenrecorder.dataModels.VideosModel
import com.example.screenrecorder.databinding.ActivityShowImageBinding
import com.example.screenrecorder.databinding.ImageDetailDailogueBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File

class ShowImageActivity : AppCompatActivity() {
    private lateinit var binding: ActivityShowImageBinding
    /**
     * Filled only in the menu button handler, just before that handler calls showPopupMenu.
     */
    private var videosModel: VideosModel? = null
    /**
     * Links the MediaStore delete request started in showPopupMenu to the check in
     * onActivityResult, so both must use this same value.
     */
    val REQUEST_CODE_DELETE_IMAGE = 130

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowImageBinding.inflate(layoutInflater)

        // The id falls back to 1 when the extra is missing, while the string and URI extras come
        // back null when absent, which the menu button check below guards against.
        val id = intent.getLongExtra("Image_Id", 1)
        val name = intent.getStringExtra("Image_Name")
        val path = intent.getStringExtra("Image_Path")
        val date = intent.getStringExtra("Image_Date")
        val size = intent.getStringExtra("Image_Size")
        val contentUri = intent.getParcelableExtra<Uri>("Image_Uri")

        Log.d("ImageTAG", "Date : $date")
        Log.d("ImageTAG", "contentUri : $contentUri")

        // Loads from the file path rather than the content URI, and thumbnail(0.1f) shows a
        // tenth-size preview while the full image decodes.
        Glide.with(this).load(path).thumbnail(0.1f).fitCenter().into(binding.showImg)


        // The binding already exists from inflate, so Glide can target its view before the layout
        // is attached here.
        setContentView(binding.root)
        binding.mainTxt.text = name

        binding.btnMenu.setOnClickListener {
            // VideosModel takes non-null values, so the menu opens only when every string extra
            // and the URI arrived; otherwise the click only logs an error.
            if (name != null && date != null && size != null && path != null && contentUri != null) {
                videosModel = VideosModel(id, name, date, size, path, contentUri)
                showPopupMenu(binding.btnMenu, videosModel!!)
            } else {
                Log.e("ShowImageActivity", "Some properties are null, unable to create VideosModel")
            }
        }

        binding.btnBack.setOnClickListener { onBackPressed() }
    }

    override fun onPause() {
        super.onPause()
        (application as MyApplication).setCurrentActivity(null)
    }

    /**
     * Plays the reverse slide animation once the default back handling has started finishing the
     * activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    fun showPopupMenu(view: View, video: VideosModel) {
        val popupMenu = PopupMenu(view.context, view)

        // Inflate the menu resource file
        popupMenu.inflate(R.menu.popup_menu)
        val activity = this@ShowImageActivity
        // Handled items fall through to true, while unknown ids return false so the menu reports
        // them as not consumed.
        popupMenu.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.share -> {
                    try {
                        val file = File(video.data)
                        // getUriForFile throws if the file lies outside the provider's configured
                        // paths, and the catch below then only prints the stack trace, so no
                        // chooser appears.
                        val uri = FileProvider.getUriForFile(
                            activity,
                            "com.example.screenrecorder.FileProvider", file
                        )

                        Log.d("Test", "Path : $uri")
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "image/*"
                        intent.putExtra(Intent.EXTRA_STREAM, uri)
                        val chooser = Intent.createChooser(intent, "Share Image Via")

                        // Each package that resolves the chooser intent gets read and write grants
                        // on the content URI, so the receiving app can open it.
                        val resInfoList =
                            activity.packageManager.queryIntentActivities(
                                chooser,
                                PackageManager.MATCH_DEFAULT_ONLY
                            )
                        for (resolveInfo in resInfoList) {
                            activity.grantUriPermission(
                                resolveInfo.activityInfo.packageName, uri,
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                            )
                        }
                        activity.startActivity(chooser)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                R.id.details -> {
                    val context: Context = activity
                    val bottomSheetDialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
                    // The dialog inflates its own binding, yet the rows are looked up through
                    // findViewById after show(), and the safe calls leave a row blank if an id is
                    // not found.
                    val detailBinding = ImageDetailDailogueBinding.inflate(LayoutInflater.from(context))
                    bottomSheetDialog.setContentView(detailBinding.root)
                    bottomSheetDialog.setCancelable(true)
                    bottomSheetDialog.show()

                    val titleTextView = bottomSheetDialog.findViewById<TextView>(R.id.titleTextView)
                    val dateTextView = bottomSheetDialog.findViewById<TextView>(R.id.dateTextView)
                    val sizeTextView = bottomSheetDialog.findViewById<TextView>(R.id.sizeTextView)
                    val pathTextView = bottomSheetDialog.findViewById<TextView>(R.id.pathTextView)

                    Log.d("ImageTAG", "Date 2: " + video.duration)

                    titleTextView?.text = video.name

                    sizeTextView?.text = video.size
                    pathTextView?.text = video.data

                    // The date row is filled from the model's duration property, the same property
                    // the log line above prints as the date.
                    dateTextView?.text = video.duration

                }

                R.id.delete -> {
                    // From API 30 the system shows its own confirmation for the content URI and
                    // reports the choice through onActivityResult with REQUEST_CODE_DELETE_IMAGE;
                    // this branch reads the field set by the menu button rather than the video
                    // parameter.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val intentSender = MediaStore.createDeleteRequest(
                            activity.contentResolver,
                            listOf(videosModel!!.contentUri)
                        )
                        try {
                            activity.startIntentSenderForResult(
                                intentSender.intentSender,
                                REQUEST_CODE_DELETE_IMAGE,
                                null,
                                0,
                                0,
                                0,
                                null
                            )
                        } catch (e: Exception) {
                            Log.e("DeleteImage", "Failed to delete image: " + e.message)
                        }
                    } else {
                        // Older versions show a custom dialog with a preview of the image, and
                        // deletion happens only when OK is tapped, while Exit just dismisses the
                        // dialog.
                        val dialog = Dialog(activity)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        val window = dialog.window
                        window?.setBackgroundDrawableResource(android.R.color.transparent)
                        dialog.setContentView(R.layout.delete_dailogue_layout)
                        val imageViewContent: ImageView = dialog.findViewById(R.id.imageView)
                        val exitBtn: AppCompatButton = dialog.findViewById(R.id.buttonExit)
                        val okBtn: AppCompatButton = dialog.findViewById(R.id.buttonOK)
                        Glide.with(activity).load(video.data).thumbnail(0.1f).fitCenter()
                            .into(imageViewContent)
                        dialog.show()
                        exitBtn.setOnClickListener {
                            dialog.dismiss()
                        }
                        okBtn.setOnClickListener {
                            try {
                                val file = File(video.data)
                                val uri = FileProvider.getUriForFile(
                                    activity,
                                    "com.example.screenrecorder.FileProvider", file
                                )

                                Log.d("Test", "Path of Deleting Image : $uri")
                                // Deletes through the content resolver using the FileProvider URI,
                                // scans the file path so the media index sees the change, then
                                // finishes the activity. Any exception is only printed, and the
                                // dialog is dismissed in either case.
                                activity.contentResolver.delete(uri, null, null)
                                MediaScannerConnection.scanFile(
                                    activity,
                                    arrayOf(file.absolutePath),
                                    null,
                                    null
                                )
                                activity.finish()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            dialog.dismiss()
                        }
                    }
                }

                else -> return@setOnMenuItemClickListener false
            }
            true
        }

        popupMenu.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the delete request is handled here: RESULT_OK means the user confirmed and the
        // screen closes, while any other result only logs.
        if (requestCode == REQUEST_CODE_DELETE_IMAGE) {
            if (resultCode == RESULT_OK) {
                // Image deleted successfully
                finish() // Finish the activity or navigate to the previous activity
            } else {
                // Image deletion failed
                Log.e("DeleteImage", "Failed to delete image")
            }
        }
    }
}
