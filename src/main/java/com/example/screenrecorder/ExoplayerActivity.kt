/*
 * Plays one video whose path comes from the launching intent and closes itself when playback ends.
 * A banner ad is loaded only for videos longer than five seconds, and only when the user is not
 * whitelisted, not premium and ads are enabled. Otherwise the banner area is hidden. The player is
 * built after the view is posted. The activity's pause, resume and destroy callbacks are passed to
 * adView, and the player is stopped and released on destroy.
 */
package com.example.screenrecorder

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.example.screenrecorder.ApplicationClass.MyApplication
import com.example.screenrecorder.ads.AdsManager
import com.example.screenrecorder.databinding.ActivityExoplayerBinding
import com.example.screenrecorder.utils.PrefUtil
import com.example.screenrecorder.utils.SplashActivity
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.ads.AdView

class ExoplayerActivity : AppCompatActivity() {
    private var mediaSource: MediaSource? = null
    private var videoPath: String? = null
    private var videoDuration: String? = null
    private var simpleExoPlayer: SimpleExoPlayer? = null
    private var playerView: PlayerView? = null
    private var binding: ActivityExoplayerBinding? = null
    companion object {
        private const val ARG_VIDEO_PATH = "video_path"
    }

    var adView: AdView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExoplayerBinding.inflate(layoutInflater, null, false)


        // Writes false under the "lifecycle" preference key every time this screen is created.
        PrefUtil(this@ExoplayerActivity).setBool("lifecycle",false)
        videoPath = intent.getStringExtra(ARG_VIDEO_PATH)
        videoDuration = intent.getStringExtra("video_duration")
        Log.e("TAG", "onCreate: videoDuration $videoDuration", )
        setContentView(binding?.root)

        // The caller must pass "video_duration"; a missing extra throws here. A duration that is
        // not in H:MM:SS form counts as 0 and hides the banner.
        if (convertTimeToSeconds(videoDuration!!) > 5 && !SplashActivity.isWhiteListed) {
            if (!PrefUtil(this@ExoplayerActivity).getBool("is_premium", false) &&
                MyApplication.isEnabled && MyApplication.bannerEnabled
            ){
                // adView is kept so the lifecycle methods below can pause, resume and destroy it.
                adView = AdsManager.loadBannerAd(binding!!.layoutBanner, this@ExoplayerActivity, object : AdsManager.AdmobBannerAdListener {
                    override fun onAdLoaded() {
                        Log.e("TAG", "onAdLoaded:start" )

                    }

                    override fun onAdFailed() {
                        Log.e("TAG", "onAdFailed:start", )
                    }
                })
            }else{
                binding!!.layoutBanner.visibility = View.GONE
            }
        }
        else{
            binding!!.layoutBanner.visibility = View.GONE
        }


        playerView = binding?.exoPlayer
        // post defers player creation until after onCreate returns, to a later pass of the UI
        // message queue.
        playerView?.post {
            initializePlayer()

        }
    }

    /**
     * Example: "01:02:03" gives 3600 + 120 + 3 = 3723. "02:03" has only two parts and gives 0.
     * Non-numeric parts make toInt throw NumberFormatException.
     */
    fun convertTimeToSeconds(timeString: String): Int {
        val timeParts = timeString.split(":")
        if (timeParts.size == 3) {
            val hours = timeParts[0].toInt()
            val minutes = timeParts[1].toInt()
            val seconds = timeParts[2].toInt()
            return hours * 3600 + minutes * 60 + seconds
        }
        return 0 // Default to 0 if the time format is not as expected
    }

    /**
     * Builds the player and binds it to playerView. The listener finishes the activity once
     * playback reaches STATE_ENDED. A media item is set only when videoPath is non-null. Any
     * exception during setup is caught, leaving the screen without playback.
     */
    private fun initializePlayer() {
        try {
            simpleExoPlayer = SimpleExoPlayer.Builder(this).build()
            playerView?.player = simpleExoPlayer
            val listener: Player.Listener = object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    if (playbackState == Player.STATE_ENDED) {
                        // Playback completed, finish the activity
                        Log.d("TAG", "Playback completed")
                        finish()
                    }
                }
            }
            simpleExoPlayer?.addListener(listener)
            val mediaItem: MediaItem? = videoPath?.let { MediaItem.fromUri(it) }
            if (mediaItem != null)
                simpleExoPlayer?.setMediaItem(mediaItem)
            simpleExoPlayer?.prepare()
            simpleExoPlayer?.play()

        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        adView?.pause()
        super.onPause()
        Log.e("TAG", "onPause: Called", )
        (application as MyApplication).setCurrentActivity(null)
    }

    override fun onResume() {
        try {
            adView?.resume()
        }catch (e : Exception){

        }

        super.onResume()
        Log.e("TAG", "onResume: Called", )
    }
    override fun onDestroy() {
        // The ad is destroyed and detached from its parent before super.onDestroy.
        if (adView != null) {
            adView?.destroy()
            val parent = adView?.parent as ViewGroup?
            parent?.removeView(adView)
        }
        super.onDestroy()

        // The player is stopped, then released; after release it cannot be used again.
        simpleExoPlayer?.stop()
        simpleExoPlayer?.release()
        Log.e("TAG", "onDestroy: Called", )
    }
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right)

    }

}
