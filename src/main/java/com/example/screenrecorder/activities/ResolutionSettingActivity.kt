/*
 * Lets the user pick a recording resolution from four radio options and saves the choice to
 * preferences under one key. The stored value is read first to pre-check the matching button. Each
 * new check is tested against the device's video codecs, falling back to a lower option when the
 * size cannot be handled. Save writes the current pick and then either returns or goes to the
 * start screen after an interstitial ad, depending on a "fromdialog" preference flag. A banner ad
 * is loaded only for non-premium users with ads enabled, and its lifecycle follows the activity's
 * pause, resume and destroy calls.
 */
package com.example.screenrecorder.activities

import android.content.Intent
import android.media.MediaCodecList
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.greenlineqrcode.ads.InterstitialClass
import com.example.screenrecorder.ApplicationClass.MyApplication
import com.example.screenrecorder.R
import com.example.screenrecorder.ads.ActionOnAdClosedListener
import com.example.screenrecorder.ads.AdsManager
import com.example.screenrecorder.databinding.ActivityResolutionSettingBinding
import com.example.screenrecorder.utils.AnimationUtils
import com.example.screenrecorder.utils.PrefUtil
import com.google.android.gms.ads.AdView

class ResolutionSettingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityResolutionSettingBinding
    private lateinit var prefUtil: PrefUtil
    /**
     * Preference key shared by the initial load and the save button, so both must use the same
     * string.
     */
    private val SELECTED_RESOLUTION_KEY = "selectedResolution"
    /**
     * Holds the label that Save writes. It starts as the stored label, or empty when none was
     * stored, so saving without touching the radios writes the old value back.
     */
    private var selectedResolution: String = ""
    /**
     * Stays null when no banner was requested. The lifecycle methods below check for null before
     * resuming, pausing or destroying it.
     */
    var adView: AdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResolutionSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefUtil = PrefUtil(this)

        // A premium user, or disabled ads in the application, hides the banner container instead
        // of leaving empty space.
        val isPremiumUser = prefUtil.getBool("is_premium", false)
        if (!isPremiumUser && MyApplication.isEnabled && MyApplication.bannerEnabled) {
            adView = AdsManager.loadBannerAd(
                binding.layoutBanner,
                this@ResolutionSettingActivity,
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

        // This flag is written on every creation of this screen, whatever the user later does.
        prefUtil.setInt("ad_showed", 1)

        // When this screen is opened with "fromdialog" set to 1, Cancel is hidden, so leaving goes
        // through Save or the top menu button.
        if (prefUtil.getInt("fromdialog", 0) == 1) {
            binding.btnCancel.visibility = View.GONE
            Log.e("TAGtt", " enter in resolution from dialog")
        } else {
            binding.btnCancel.visibility = View.VISIBLE
            Log.e("TAGtt", " enter in resolution from resolution button")
        }

        binding.btnOptionMenu.setOnClickListener {
            onBackPressed()
        }
        // Only the four exact labels below select a button. An empty or unknown stored value
        // leaves no radio checked.
        selectedResolution = prefUtil.getString(SELECTED_RESOLUTION_KEY, "")
        when (selectedResolution) {
            "1440 FHD+" -> binding.resolutionRadioGroup.check(R.id.resolution1440)
            "1080 Full HD" -> binding.resolutionRadioGroup.check(R.id.resolution1080)
            "720 HD" -> binding.resolutionRadioGroup.check(R.id.resolution720)
            "360 SD" -> binding.resolutionRadioGroup.check(R.id.resolution360)
        }


        // Falls back to the next lower resolution when the device cannot encode the chosen one
        binding.resolutionRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // 360 has no lower option, so when 360x640 is unsupported nothing changes and the
                // previous label is kept.
                R.id.resolution360 -> {
                    if (isSizeSupported(360, 640)) {
                        binding.resolutionRadioGroup.check(R.id.resolution360)
                        selectedResolution = "360 SD"
                    }
                }

                R.id.resolution720 -> {
                    if (isSizeSupported(720, 1080)) {
                        binding.resolutionRadioGroup.check(R.id.resolution720)
                        selectedResolution = "720 HD"
                    } else {

                        binding.resolutionRadioGroup.check(R.id.resolution360)
                        selectedResolution = "360 SD"
                        Toast.makeText(
                            this@ResolutionSettingActivity,
                            "720 is not supported in your device",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // For example, picking 1080 on a device whose codecs reject 1080x1920 checks 720.
                // That re-enters this listener, whose 720 branch sets "720 HD" or drops further to
                // "360 SD".
                R.id.resolution1080 -> {
                    if (isSizeSupported(1080, 1920)) {
                        binding.resolutionRadioGroup.check(R.id.resolution1080)
                        selectedResolution = "1080 Full HD"
                    } else {
                        binding.resolutionRadioGroup.check(R.id.resolution720)
                        Toast.makeText(
                            this@ResolutionSettingActivity,
                            "1080 is not supported in your device",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                // Falls back to 1080 when possible, otherwise to 720. The re-entered listener sets
                // the stored value, falling back further when 720 cannot be encoded either.
                R.id.resolution1440 -> {
                    if (isSizeSupported(1440, 2560)) {
                        binding.resolutionRadioGroup.check(R.id.resolution1440)
                        selectedResolution = "1440 FHD+"
                    } else {
                        Toast.makeText(
                            this@ResolutionSettingActivity,
                            "1440 is not supported in your device",
                            Toast.LENGTH_SHORT
                        ).show()
                        if (isSizeSupported(1080, 1920)) {
                            binding.resolutionRadioGroup.check(R.id.resolution1080)
                            selectedResolution = "1080 Full HD"
                        } else {
                            binding.resolutionRadioGroup.check(R.id.resolution720)
                            Toast.makeText(
                                this@ResolutionSettingActivity,
                                "1080 is not supported in your device",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }


        binding.btnCancel.setOnClickListener {
            onBackPressed()
        }

        // Saves whatever label the listener last set, then branches on the same "fromdialog" flag
        // read in onCreate.
        binding.btnSave.setOnClickListener {
            prefUtil.setString(SELECTED_RESOLUTION_KEY, selectedResolution)
            if (prefUtil.getInt("fromdialog", 0) == 1) {
                // An interstitial already loaded is shown at once. Otherwise one is requested, and
                // the same navigation runs in its callback.
                if (AdsManager.mInterstitialAd != null) {
                    AdsManager.showInterstitial(
                        true,
                        this@ResolutionSettingActivity,
                        object : AdsManager.InterstitialAdListener {
                            override fun onAdClosed() {
                                startActivity(
                                    Intent(
                                        this@ResolutionSettingActivity,
                                        StartActivity::class.java
                                    ), AnimationUtils.getAnimationOptions(this@ResolutionSettingActivity).toBundle()
                                )
                                finish()
                            }
                        })


                } else {
                    InterstitialClass.requestInterstitial(
                        this,
                        this,
                        "compass_activity",
                        object : ActionOnAdClosedListener {
                            override fun ActionAfterAd() {

                                // The request callback can arrive after the user has left, so
                                // navigation is skipped when the activity is finishing or
                                // destroyed.
                                if (!this@ResolutionSettingActivity.isFinishing && !this@ResolutionSettingActivity.isDestroyed) {

                                    startActivity(
                                        Intent(
                                            this@ResolutionSettingActivity,
                                            StartActivity::class.java
                                        ), AnimationUtils.getAnimationOptions(this@ResolutionSettingActivity).toBundle()
                                    )

                                    finish()

                                }

                            }

                        })
                }


            } else {
                // Opened from the resolution button, so Save just returns to the previous screen
                // with the slide transition.
                onBackPressed()
            }



        }


    }

    /**
     * Returns true as soon as any video MIME type of any regular codec accepts width by height.
     * For example, isSizeSupported(1080, 1920) stops scanning at the first codec whose video
     * capabilities accept 1080x1920. It returns false when none do or when querying the codec list
     * throws.
     */
    private fun isSizeSupported(width: Int, height: Int): Boolean {
        var isSupported = false
        try {
            // REGULAR_CODECS lists both encoders and decoders, so a size accepted only by a
            // decoder also counts as supported.
            val mediaCodecInfos = MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos
            for (codecInfo in mediaCodecInfos) {
                for (type in codecInfo.supportedTypes) {
                    // Audio and other non-video types are skipped, because only video types have
                    // video capabilities.
                    if (type.contains("video")) {
                        val capabilities = codecInfo.getCapabilitiesForType(type)
                        // Each video type overwrites the flag, so the break below must run right
                        // after a true result, or a later rejecting type would reset it.
                        isSupported = capabilities.videoCapabilities.isSizeSupported(width, height)
                        if (isSupported) {
                            break
                        }
                    }
                }
                // Propagates the inner break to stop scanning the remaining codecs.
                if (isSupported) {
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isSupported
    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Applies the slide-out animation for both the cancel and top menu buttons, and for Save
        // when it just returns.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }


    override fun onResume() {
        if (adView != null) {
            adView!!.resume()
        }
        super.onResume()

    }

    /**
     * Pauses the banner before the superclass, then registers this activity as the application's
     * current activity.
     */
    override fun onPause() {
        if (adView != null) {
            adView!!.pause()
        }
        super.onPause()
        (application as MyApplication).setCurrentActivity(this)


    }

    /**
     * Destroys the banner and detaches it from its container so the view is not left in the layout
     * after teardown.
     */
    override fun onDestroy() {
        if (adView != null) {
            adView!!.destroy()
            val parent = adView!!.parent as ViewGroup?
            if (parent != null) {
                parent.removeView(adView)
            }
        }
        super.onDestroy()
    }
}
