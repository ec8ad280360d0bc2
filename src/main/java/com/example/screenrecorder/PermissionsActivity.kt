/*
 * Runs a permission setup screen where each switch (storage, camera, audio, notifications, overlay
 * and screen capture) shows and requests one grant. While the screen is resumed, a runnable on the
 * main looper re-reads every grant every 2 seconds and sets each switch. onPause and onDestroy
 * remove the runnable. Switch taps go through a debounced listener that either calls
 * requestPermissions or starts a settings or capture intent. The answers come back in
 * onRequestPermissionsResult or onActivityResult, which update the switches and make the Continue
 * button opaque once checkAllPermission passes. The companion flag projectionAllowed holds the
 * screen-capture answer, and checkAllPermission reads it on API levels above 33.
 */
package com.example.screenrecorder

import android.Manifest
import android.Manifest.permission.CAMERA
import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.example.screenrecorder.ApplicationClass.MyApplication
import com.example.screenrecorder.activities.StartActivity
import com.example.screenrecorder.databinding.ActivityPermissionsBinding
import com.example.screenrecorder.utils.PrefUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class PermissionsActivity : AppCompatActivity() {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every
     * later use gets the same view tree.
     */
    private val binding : ActivityPermissionsBinding by lazy {
        ActivityPermissionsBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Each request code tells the result callbacks which request an answer belongs to; the
         * values must stay distinct from each other.
         */
        const val STORAGE_PERMISSION_CODE = 100
        const val CAMERA_PERMISSION_CODE = 101
        const val AUDIO_PERMISSION_CODE = 102
        const val NOTIFICATION_PERMISSION_CODE = 103
        const val OVERLAY_PERMISSION_REQ_CODE = 123
        const val REQUEST_CODE_MEDIA_PROJECTION = 1001
        const val TAG = "PERMISSION_TAG"

        /**
         * Lives in the companion, so it is shared by all instances and outlives a recreated
         * activity within the same process. It is set only in onActivityResult. While it stays
         * false, checkAllPermission fails on API levels above 33.
         */
        var projectionAllowed = false
    }

    /**
     * Created once in onCreate and reused by every Skip tap, which resets its content view each
     * time.
     */
    var alertDialog: Dialog? = null

    lateinit var prefUtil: PrefUtil

    private lateinit var mediaProjectionManager: MediaProjectionManager

    private lateinit var handler: Handler
    /**
     * Assigned in onCreate before onResume first posts it, so both lateinit fields are ready by
     * then.
     */
    private lateinit var permissionChecker: Runnable


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        prefUtil = PrefUtil(this@PermissionsActivity)

        mediaProjectionManager =
            getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

        // The light-bar flags draw dark icons so they stay visible over the halfWhite status and
        // navigation bars set below.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getColor(R.color.halfWhite)
        window.navigationBarColor = getColor(R.color.halfWhite)

        // Half-transparent Continue button as a visual cue. onResume and the permission callbacks
        // raise it to 255 when checkAllPermission returns true.
        binding.btnContinue.background.alpha = 128

        alertDialog = Dialog(this@PermissionsActivity)


        // Bound to the main looper so the runnable can touch views directly.
        handler = Handler(Looper.getMainLooper())
        // Refreshes the switches every 2 seconds to reflect the current grant state
        permissionChecker = Runnable {

            // A granted switch is locked so tapping it cannot request again; a denied one is
            // unlocked so the user can retry.
            if (checkStoragePermission()) {
                binding.allFiles.isChecked = true
                binding.allFiles.isClickable = false
            } else {
                binding.allFiles.isChecked = false
                binding.allFiles.isClickable = true
            }

            if (checkCameraPermission()) {
                binding.camera.isChecked = true
                binding.camera.isClickable = false
            } else {
                binding.camera.isChecked = false
                binding.camera.isClickable = true
            }

            if (checkAudioPermission()) {
                binding.audio.isChecked = true
                binding.audio.isClickable = false
            } else {
                binding.audio.isChecked = false
                binding.audio.isClickable = true
            }

            if (checkNotificationPermission()) {
                binding.notification.isChecked = true
                binding.notification.isClickable = false
            } else {
                binding.notification.isChecked = false
                binding.notification.isClickable = true
            }


            // Overlay access is not a runtime permission, so it is read through
            // Settings.canDrawOverlays rather than checkSelfPermission.
            if (Settings.canDrawOverlays(this)) {
                binding.overlay.isChecked = true
                binding.overlay.isClickable = false
            } else {
                binding.overlay.isChecked = false
                binding.overlay.isClickable = true
            }

            // The runnable re-posts itself, so the chain keeps going until removeCallbacks runs in
            // onPause or onDestroy. onResume starts a new chain.
            handler.postDelayed(permissionChecker, 2000)
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so below that the whole
        // notification row is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.notification.clickWithDebounce {
                if (!checkNotificationPermission()) {
                    requestNotificationPermission()
                }
            }
        } else {
            binding.notificationConstraint.visibility = View.GONE
        }

        // The comparison is strictly greater, so the capture row appears only above API 33. That
        // matches the branch of checkAllPermission that requires projectionAllowed.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            binding.projection.clickWithDebounce {
                requestScreenCapturePermission()
            }
        } else {
            binding.projectionConstraint.visibility = View.GONE
        }

            // Each handler checks before requesting, so a tap on a switch that is already granted
            // does nothing.
            binding.allFiles.clickWithDebounce {
                if (!checkStoragePermission()) {
                    requestStoragePermission()
                }
            }

            binding.camera.clickWithDebounce {
                if (!checkCameraPermission()) {
                    requestCameraPermission()
                }
            }

            binding.audio.clickWithDebounce {
                if (!checkAudioPermission()) {
                    requestAudioPermission()
                }
            }

            // Opens the system overlay settings page for this package. The outcome arrives in
            // onActivityResult under OVERLAY_PERMISSION_REQ_CODE. Any exception from starting the
            // page is printed and the tap is dropped.
            binding.overlay.clickWithDebounce {
                try {
                    if (Settings.canDrawOverlays(this)) return@clickWithDebounce
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:$packageName")
                    )
                    startActivityForResult(intent, OVERLAY_PERMISSION_REQ_CODE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }




            // Continue proceeds only when checkAllPermission passes; otherwise it shows a toast.
            // The button is hidden and the progress bar shown before navigating, and finish
            // removes this screen from the back stack.
            binding.btnContinue.clickWithDebounce {
                if (checkAllPermission()) {
                    binding.btnContinue.visibility = View.INVISIBLE
                    binding.progressBar.visibility = View.VISIBLE
                    if (MyApplication.new_journey) {
                        val intent = Intent(this, StartActivity::class.java)
                        startActivity(intent)
                        finish()
                    } else {
                        // The preference key is used exactly as spelled here, so any code reading
                        // this flag must use the same string.
                        prefUtil.setInt("permssion", 1)
                        startActivity(Intent(this, Languages_Activity::class.java))
                        finish()
                    }

                } else
                    Toast.makeText(this, "Please grant all permissions", Toast.LENGTH_SHORT).show()
            }





        // Each tap reloads the skip layout into the same Dialog. The transparent window background
        // lets the layout's own shape show.
        binding.txtSkip.clickWithDebounce {
            alertDialog?.setContentView(R.layout.skip_dialogue)
            alertDialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)

            val txtnotification = alertDialog?.findViewById<TextView>(R.id.txtNotification)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                txtnotification?.visibility = View.VISIBLE
            } else {
                txtnotification?.visibility = View.GONE
            }

            // The buttons are looked up after setContentView. Each tap sets new click listeners,
            // which replace the previous ones on the fresh views.
            alertDialog?.show()
            val btnCancel = alertDialog?.findViewById<AppCompatButton>(R.id.btnCancel)
            val btnSkip = alertDialog?.findViewById<AppCompatButton>(R.id.btnSave)
            // This button only dismisses the dialog and leaves the user on this screen.
            btnSkip?.clickWithDebounce {
                alertDialog?.dismiss()
            }
            btnCancel?.clickWithDebounce {
                alertDialog?.dismiss()
                // finishAndRemoveTask closes this activity and removes its task from recents.
                finishAndRemoveTask()
            }


        }








    }
    /**
     * Each listener keeps its own lastClickTime, starting at 0, so the first tap runs. For
     * example, with a 2000 ms window, a tap at 10000 ms runs, a tap at 11500 ms (difference 1500)
     * is ignored, and a tap at 12100 ms runs. The timestamp is updated only when the action runs,
     * so ignored taps do not extend the window.
     */
    private fun View.clickWithDebounce(debounceTime: Long = 2000L, action: () -> Unit) {
        this.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                if ((SystemClock.elapsedRealtime() - lastClickTime) < debounceTime) return
                else action()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    /**
     * Posting immediately refreshes the switches as soon as the user returns, for example from the
     * settings pages or the capture dialog, without waiting 2 seconds.
     */
    override fun onResume() {
        super.onResume()
        handler.post(permissionChecker)
        if (checkAllPermission()) {
            binding.btnContinue.background.alpha = 255
        }
    }




    /**
     * The overlay branch acts only on a result other than OK and unchecks the switch; the polling
     * runnable rechecks it with canDrawOverlays anyway. For screen capture, both branches set the
     * switch and projectionAllowed. The returned data is logged but not kept.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == OVERLAY_PERMISSION_REQ_CODE && resultCode != RESULT_OK) {
            binding.overlay.isChecked = false
        } else if (requestCode == REQUEST_CODE_MEDIA_PROJECTION && resultCode == RESULT_OK) {
            binding.projection.isChecked = true
            projectionAllowed = true
            Log.d(TAG, "REQUEST_CODE_MEDIA_PROJECTION : Granted")
            Log.d(TAG, "resultCodeSender : $resultCode")
            Log.d(TAG, "dataSender : $data")
        }
        else if (requestCode == REQUEST_CODE_MEDIA_PROJECTION && resultCode != RESULT_OK) {
            binding.projection.isChecked = false
            projectionAllowed = false
            Log.d(TAG, "REQUEST_CODE_MEDIA_PROJECTION : Not Granted")
            Log.d(TAG, "resultCodeSender : $resultCode")
            Log.d(TAG, "dataSender : $data")


        }
    }

    /**
     * Both cases ask for two permissions under the same request code: media video and images on
     * API 33 and above, external write and read storage below.
     */
    private fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_IMAGES
                ), STORAGE_PERMISSION_CODE
            )
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                STORAGE_PERMISSION_CODE
            )
        }


    }


    /**
     * Only grantResults[0] is judged. For storage, that is the first permission in the requested
     * array, READ_MEDIA_VIDEO or WRITE_EXTERNAL_STORAGE. The polling runnable later sets the
     * switch from both grants through checkStoragePermission.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {

            STORAGE_PERMISSION_CODE -> {
                // grantResults can be empty when the request is cancelled, so the size check keeps
                // the index access from throwing.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    binding.allFiles.isChecked = true
                    binding.allFiles.isClickable = false
                    if (checkAllPermission()) {
                        binding.btnContinue.background.alpha = 255
                    }
                } else {
                    binding.allFiles.isChecked = false
                    // A storage, camera or audio denial can lead to the settings dialog; a
                    // notification denial only unchecks its switch.
                    shouldShowSettings(permissions)
                }
            }

            CAMERA_PERMISSION_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    binding.camera.isChecked = true
                    binding.camera.isClickable = false
                    if (checkAllPermission()) {
                        binding.btnContinue.background.alpha = 255
                    }
                } else {
                    binding.camera.isChecked = false
                    shouldShowSettings(permissions)
                }
            }

            AUDIO_PERMISSION_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    binding.audio.isChecked = true
                    binding.audio.isClickable = false
                    if (checkAllPermission()) {
                        binding.btnContinue.background.alpha = 255
                    }
                } else {
                    binding.audio.isChecked = false
                    shouldShowSettings(permissions)
                }
            }

            NOTIFICATION_PERMISSION_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    binding.notification.isChecked = true
                    binding.notification.isClickable = false
                    if (checkAllPermission()) {
                        binding.btnContinue.background.alpha = 255
                    }
                } else {
                    binding.notification.isChecked = false
                }
            }

            OVERLAY_PERMISSION_REQ_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    binding.overlay.isChecked = true
                    binding.overlay.isClickable = false
                    if (checkAllPermission()) {
                        binding.btnContinue.background.alpha = 255
                    }
                } else {
                    binding.overlay.isChecked = false
                }
            }


            else -> {}
        }
        // Passes the result on to the superclass after this handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * Receives the full permissions array of the request, so for storage either of the two
     * permissions can trigger the dialog.
     */
    private fun shouldShowSettings(denied: Array<String>) {
        // The settings dialog opens only when a permission just denied has no rationale to show,
        // that is once it is denied for good. A first denial leaves the system dialog to ask again.
        if (denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(this, it) }
        ) {  // no rationale available for one of them: point the user to the app settings
            showSettingDialog()

        }

    }

    /**
     * The positive button dismisses the dialog before opening app settings; the negative button
     * only dismisses it.
     */
    fun showSettingDialog() {
        try {
            val dialog: AlertDialog = MaterialAlertDialogBuilder(this@PermissionsActivity)
                .setTitle("permission_Required")
                .setMessage("Permission Requires to Proceed with app")
                .setNegativeButton(
                    getString(R.string.str_cancel),
                ) { di, i ->
                    di.dismiss()
                }.setPositiveButton(
                    getString(R.string.open_setting),
                ) { di, i ->
                    di.dismiss()
                    openSettings()

                }
                .create()
            // getButton returns the dialog's buttons only after it is shown, so their text colours
            // are set in the show listener.
            dialog.setOnShowListener {
                val positiveButton: Button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)!!
                val negativeButton: Button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)!!
                positiveButton.setTextColor(ContextCompat.getColor(this, R.color.black))
                negativeButton.setTextColor(ContextCompat.getColor(this, R.color.black))
            }
            // Any exception from building or showing the dialog is caught and ignored, and the
            // screen carries on without it.
            dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Opens this app's details page in system settings, where denied permissions can be granted by
     * hand. The polling runnable picks up any change after the user returns.
     */
    private fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Stops the 2-second polling while the screen is not in the foreground, and clears the current
     * activity registered in the application object.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(permissionChecker)
        (application as MyApplication).setCurrentActivity(null)

    }

    /**
     * Both permissions of the version-specific pair must be granted, matching the pair that
     * requestStoragePermission asks for.
     */
    private fun checkStoragePermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val result_images = ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_MEDIA_IMAGES)
            val result_video = ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_MEDIA_VIDEO)
            return result_images == PackageManager.PERMISSION_GRANTED && result_video == PackageManager.PERMISSION_GRANTED
        } else {
            val resultWrite = ContextCompat.checkSelfPermission(
                this, WRITE_EXTERNAL_STORAGE
            )
            val resultRead = ContextCompat.checkSelfPermission(
                this, READ_EXTERNAL_STORAGE
            )
            return resultWrite == PackageManager.PERMISSION_GRANTED && resultRead == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun checkCameraPermission(): Boolean {
        val resultCamera = ContextCompat.checkSelfPermission(
            this, Manifest.permission.CAMERA

        )
        return resultCamera == PackageManager.PERMISSION_GRANTED
    }

    private fun requestCameraPermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_CODE
        )
    }

    private fun checkAudioPermission(): Boolean {
        val resultAudio = ContextCompat.checkSelfPermission(
            this, RECORD_AUDIO
        )
        return resultAudio == PackageManager.PERMISSION_GRANTED
    }

    private fun requestAudioPermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf(Manifest.permission.RECORD_AUDIO), AUDIO_PERMISSION_CODE
        )
    }


    /**
     * The required grants depend on the API level. Above 33: media images, media video,
     * notifications and projectionAllowed. At 33: the same without projection. Below 33: external
     * write and read storage. Example: on API 34 with images, video and notifications granted but
     * capture never accepted, the result is false; on API 33 the same grants return true.
     */
    private fun checkAllPermission(): Boolean {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            val result_images = ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_MEDIA_IMAGES)
            val result_video = ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_MEDIA_VIDEO)
            val result_notification = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED

            return result_images == PackageManager.PERMISSION_GRANTED && result_video == PackageManager.PERMISSION_GRANTED
                    && result_notification && projectionAllowed
        }
        else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            val result_images = ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_MEDIA_IMAGES)
            val result_video = ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_MEDIA_VIDEO)
            val result_notification = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
            return result_images == PackageManager.PERMISSION_GRANTED && result_video == PackageManager.PERMISSION_GRANTED
                    && result_notification
        }
        else {
            val resultWrite = ContextCompat.checkSelfPermission(
                this, WRITE_EXTERNAL_STORAGE
            )
            val resultRead = ContextCompat.checkSelfPermission(
                this, READ_EXTERNAL_STORAGE
            )

            return resultWrite == PackageManager.PERMISSION_GRANTED && resultRead == PackageManager.PERMISSION_GRANTED
        }
    }


    private fun checkNotificationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this, Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }


    private fun requestNotificationPermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf(POST_NOTIFICATIONS), NOTIFICATION_PERMISSION_CODE
        )
    }


    /**
     * Shows the system screen-capture consent dialog on every tap, with no prior check. The answer
     * arrives in onActivityResult under REQUEST_CODE_MEDIA_PROJECTION.
     */
    private fun requestScreenCapturePermission() {
        val captureIntent = mediaProjectionManager.createScreenCaptureIntent()
        startActivityForResult(captureIntent, REQUEST_CODE_MEDIA_PROJECTION)

    }





    override fun onDestroy() {
        super.onDestroy()
        // Removes the runnable again so no pending post outlives the activity.
        handler.removeCallbacks(permissionChecker)
    }




}
