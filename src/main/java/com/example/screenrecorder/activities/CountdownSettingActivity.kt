/*
 * Lets the user choose a countdown of 3s, 5s, 10s or Off from a radio group and stores it in
 * preferences only when Save is pressed. onCreate reads the stored string and checks the matching
 * button. The change listener then keeps selectedTimmer in step with the checked button, but
 * forces Off whenever the app cannot draw overlays. Cancel and the menu button leave without
 * writing anything.
 */
package com.example.screenrecorder.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.screenrecorder.ApplicationClass.MyApplication
import com.example.screenrecorder.PermissionsActivity
import com.example.screenrecorder.R
import com.example.screenrecorder.databinding.ActivityCountdownSettingBinding
import com.example.screenrecorder.utils.PrefUtil

class CountdownSettingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCountdownSettingBinding
    /**
     * Value that Save writes. It starts from preferences and is then updated by the change
     * listener or onActivityResult.
     */
    private lateinit var selectedTimmer: String
    private val SELECTED_TIMMER_KEY = "selectedTime"
    private lateinit var prefUtil: PrefUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCountdownSettingBinding.inflate(layoutInflater)
        prefUtil = PrefUtil(this)
        PrefUtil(this).setBool("lifecycle", false)
        binding.btnOptionMenu.setOnClickListener {
            onBackPressed()
        }

        // Retrieve the selected time from SharedPreferences
        selectedTimmer = prefUtil.getString(SELECTED_TIMMER_KEY, "")
        // Only these four exact strings check a button. Any other stored value leaves the group's
        // checked state as the layout set it.
        when (selectedTimmer) {
            "3s" -> binding.countDownRadioGroup.check(R.id.timerto3s)
            "5s" -> binding.countDownRadioGroup.check(R.id.timerto5s)
            "10s" -> binding.countDownRadioGroup.check(R.id.timerto10s)
            "Off" -> binding.countDownRadioGroup.check(R.id.timertoOff)
        }

        binding.countDownRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (Settings.canDrawOverlays(this)) {
                // RadioGroup.check returns early for the id that is already checked, so these
                // calls do not re-enter the listener.
                when (checkedId) {
                    R.id.timerto10s -> {
                        binding.countDownRadioGroup.check(R.id.timerto10s)
                        selectedTimmer = "10s"
                    }

                    R.id.timerto3s -> {
                        binding.countDownRadioGroup.check(R.id.timerto3s)
                        selectedTimmer = "3s"
                    }

                    R.id.timerto5s -> {
                        binding.countDownRadioGroup.check(R.id.timerto5s)
                        selectedTimmer = "5s"
                    }

                    R.id.timertoOff -> {
                        binding.countDownRadioGroup.check(R.id.timertoOff)
                        selectedTimmer = "Off"
                    }
                }
            } else {
                // If another button was just checked, checking timertoOff fires this listener once
                // more. It lands here again, and the repeated check of the same id stops there.
                selectedTimmer = "Off"
                binding.countDownRadioGroup.check(R.id.timertoOff)
                Toast.makeText(
                    this,
                    "Display over Feature not available in your device",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding.btnCancel.setOnClickListener {
            onBackPressed()
        }

        // Debounced so that a quick double tap writes the preference and goes back only once.
        binding.btnSave.clickWithDebounce {
            prefUtil.setString(SELECTED_TIMMER_KEY, selectedTimmer)
            onBackPressed()
            Toast.makeText(this, "Countdown : $selectedTimmer", Toast.LENGTH_SHORT).show()
        }

        setContentView(binding.root)
    }


    override fun onPause() {
        super.onPause()
        (application as MyApplication).setCurrentActivity(null)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs for every exit path here, namely the menu button, Cancel, Save and system back.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    private fun View.clickWithDebounce(debounceTime: Long = 2000L, action: () -> Unit) {
        this.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                // Example with the 2000 ms default: a click at 10,000 ms runs the action and
                // stamps 10,000. A click at 11,500 gives 1,500, which is under 2,000, so it is
                // dropped. A click at 12,100 runs.
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
                else action()

                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code with RESULT_OK selects 3s. Any other result resets to Off. The
        // check() call also triggers the change listener, which still falls back to Off if
        // overlays are not allowed.
        if (requestCode == PermissionsActivity.OVERLAY_PERMISSION_REQ_CODE && resultCode == Activity.RESULT_OK) {
            binding.countDownRadioGroup.check(R.id.timerto3s)
            selectedTimmer = "3s"
        } else {
            binding.countDownRadioGroup.check(R.id.timertoOff)
            selectedTimmer = "Off"
            Toast.makeText(
                this,
                "Permission required to perform this action",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

}
