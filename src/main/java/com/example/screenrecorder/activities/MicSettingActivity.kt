/*
 * Lets the user choose the recording audio source ("Internal", "Mic" or "None") and stores the
 * choice through PrefUtil under "selectedAudio". onCreate restores the saved choice into the radio
 * group, shows a banner ad unless the user is premium or ads are off, and wires up the listeners.
 * A change of option updates selectedAudio only while RECORD_AUDIO is granted. Otherwise the
 * permission is requested once, and onRequestPermissionsResult either keeps the checked option or
 * falls back to "None" and may offer the app settings page. Save writes selectedAudio and leaves,
 * Cancel and back leave without writing, and the banner follows the activity's resume, pause and
 * destroy.
 */
package com.example.screenrecorder.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.example.screenrecorder.ApplicationClass.MyApplication
import com.example.screenrecorder.PermissionsActivity
import com.example.screenrecorder.R
import com.example.screenrecorder.ads.AdsManager
import com.example.screenrecorder.databinding.ActivityMicSettingBinding
import com.example.screenrecorder.utils.PrefUtil
import com.google.android.gms.ads.AdView
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class MicSettingActivity : AppCompatActivity() {

    /**
     * Blocks a second permission request while one is pending; onRequestPermissionsResult clears
     * it on either outcome.
     */
    var permissionRequested = false
    private lateinit var binding: ActivityMicSettingBinding
    var adView: AdView? = null
    private lateinit var selectedAudio: String
    private val SELECTED_AUDIO_KEY = "selectedAudio"
    private lateinit var prefUtil: PrefUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMicSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefUtil = PrefUtil(this)
        prefUtil.setBool("lifecycle", true)

        if (!prefUtil.getBool("is_premium", false) && MyApplication.isEnabled && MyApplication.bannerEnabled) {
            adView = AdsManager.loadBannerAd(
                binding.layoutBanner,
                this,
                object : AdsManager.AdmobBannerAdListener {
                    override fun onAdLoaded() {
                        Log.e("TAG", "onAdLoaded: start")
                    }

                    override fun onAdFailed() {
                        Log.e("TAG", "onAdFailed:start ")
                    }
                })
        } else {
            binding.layoutBanner.visibility = View.GONE
        }


        binding.btnOptionMenu.setOnClickListener {
            onBackPressed()
        }

        // An unsaved key or unknown value matches no branch below, so no button starts checked.
        selectedAudio = prefUtil.getString(SELECTED_AUDIO_KEY, "")

        if (selectedAudio == "Internal") {
            binding.resolutionRadioGroup.check(R.id.audioInternal)
        } else if (selectedAudio == "None") {
            binding.resolutionRadioGroup.check(R.id.audioNone)
        } else if (selectedAudio == "Mic") {
            binding.resolutionRadioGroup.check(R.id.audioMic)
        }

        // Set after the restore above, so restoring the saved button does not trigger a permission
        // check. Re-checking the already checked id inside this listener does not fire it again.
        binding.resolutionRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkAudioPermission()) {
                when (checkedId) {
                    R.id.audioInternal -> {
                        binding.resolutionRadioGroup.check(R.id.audioInternal)
                        selectedAudio = "Internal"
                    }

                    R.id.audioMic -> {
                        binding.resolutionRadioGroup.check(R.id.audioMic)
                        selectedAudio = "Mic"
                    }

                    R.id.audioNone -> {
                        binding.resolutionRadioGroup.check(R.id.audioNone)
                        selectedAudio = "None"
                    }
                }
            } else {
                requestAudioPermission()
            }
        }

        binding.btnCancel.clickWithDebounce {
            onBackPressed()
        }
        binding.btnSave.clickWithDebounce {
            prefUtil.setString(SELECTED_AUDIO_KEY, selectedAudio)
            onBackPressed()
            Toast.makeText(this, "Audio : $selectedAudio", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Runs action at most once per debounceTime ms. With the 2000 ms default, a click at 10,000 ms
     * runs it, one at 11,500 ms is dropped (1,500 < 2,000), and one at 12,100 ms runs it again.
     * Only accepted clicks move lastClickTime.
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

    private fun checkAudioPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Asks only when no request is pending, so extra option changes during the dialog are ignored.
     */
    private fun requestAudioPermission() {
        if (!permissionRequested) {
            val permissionsToRequest = arrayOf(Manifest.permission.RECORD_AUDIO)
            ActivityCompat.requestPermissions(
                this,
                permissionsToRequest,
                PermissionsActivity.AUDIO_PERMISSION_CODE
            )

            permissionRequested = true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PermissionsActivity.AUDIO_PERMISSION_CODE -> {
                // An empty grantResults counts as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The option tapped before the request stays checked and is the one taken.
                    selectedAudio = when (binding.resolutionRadioGroup.checkedRadioButtonId) {
                        // The else branch also covers the case where no button is checked, giving
                        // "Mic".
                        R.id.audioInternal -> "Internal"
                        R.id.audioNone -> "None"
                        else -> "Mic"
                    }
                    permissionRequested = false
                } else {
                    Toast.makeText(
                        this,
                        "Mic Permission required to record Audio",
                        Toast.LENGTH_SHORT
                    ).show()
                    // This check fires the change listener, but permissionRequested is still true,
                    // so requestAudioPermission does nothing. Resetting the flag first would start
                    // a new request.
                    binding.resolutionRadioGroup.check(R.id.audioNone)
                    selectedAudio = "None"
                    // Passes the denied permissions so the settings dialog opens only for a
                    // permanent denial.
                    shouldShowSettings(permissions)
                    permissionRequested = false
                }
            }

            else -> {
                return
            }
        }
    }

    private fun shouldShowSettings(denied: Array<out String>) {
        // The settings dialog opens only once the permission just denied has no rationale to
        // show, that is after it is denied for good.
        if (denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(this@MicSettingActivity, it) }
        ) {
            showSettingDialog()
        }
    }

    /**
     * Any exception while building or showing the dialog is caught and dropped. The button colours
     * are set in the show listener because getButton returns the buttons only once the dialog is
     * shown.
     */
    fun showSettingDialog() {
        try {
            val dialog: AlertDialog =
                MaterialAlertDialogBuilder(this)
                    .setTitle("permission_Required")
                    .setMessage("Permission Requires to Proceed with app")
                    .setNegativeButton(getString(R.string.str_cancel)) { dialog, which ->
                        dialog.dismiss()
                    }
                    .setPositiveButton(getString(R.string.open_setting)) { dialog, which ->
                        dialog.dismiss()
                        openSettings()
                    }
                    .create()
            dialog.setOnShowListener {
                val btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                val btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                btnPositive.setTextColor(ContextCompat.getColor(this, R.color.black))
                btnNegative.setTextColor(ContextCompat.getColor(this, R.color.black))
            }
            dialog.show()
        } catch (_: Exception) {
        }
    }

    /**
     * Opens this package's system details page, where the user can grant the permission by hand.
     */
    private fun openSettings() {
        val intentSettings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intentSettings.data = uri
        startActivity(intentSettings)
    }

    override fun onResume() {
        adView?.resume()
        super.onResume()
    }

    override fun onPause() {
        adView?.pause()
        super.onPause()
        (application as MyApplication).setCurrentActivity(this)

    }

    override fun onDestroy() {
        // The ad is destroyed and then detached from its parent, and both steps run before
        // super.onDestroy.
        adView?.destroy()
        (adView?.parent as ViewGroup?)?.removeView(adView)
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide animation replaces the default exit transition for every way out of this
        // screen, since Save, Cancel and the header button all end up here.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
