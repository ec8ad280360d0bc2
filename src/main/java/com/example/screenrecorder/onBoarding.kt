/*
 * Runs a three-page swipe flow: it inflates the binding, writes two preference flags, may load a
 * native ad behind a shimmer placeholder, and links a ViewPager to a row of dot indicators. Page
 * state is tracked in onPageScrolled, which reads the pager's current item to set the Next label,
 * the Skip visibility and the highlighted dot. Next moves forward one page until the last one,
 * where it opens InAppSubscriptionScreen and finishes, as Skip does; Back opens StartActivity
 * instead. initializeDots must run before updateIndicator, because dots is only filled there.
 */
package com.example.screenrecorder

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.example.screenrecorder.ApplicationClass.MyApplication
import com.example.screenrecorder.activities.InAppSubscriptionScreen
import com.example.screenrecorder.activities.StartActivity
import com.example.screenrecorder.ads.AdsManager
import com.example.screenrecorder.databinding.ActivityOnBoardingBinding
import com.example.screenrecorder.utils.AnimationUtils
import com.example.screenrecorder.utils.PrefUtil

class onBoarding : AppCompatActivity() {


    /**
     * Holds one ImageView per page; it is filled by initializeDots, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dots: Array<ImageView?>
    lateinit var binding: ActivityOnBoardingBinding
    lateinit var btnskip :TextView
    lateinit var  button_Next :Button
    lateinit var  viewPager: ViewPager
    lateinit var  indicatorLayout : LinearLayout
    lateinit var prefUtil: PrefUtil



    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()



        indicatorLayout = findViewById(R.id.indicatorLayout)
        prefUtil= PrefUtil(this)
        // Both flags are written on every creation of this screen, not only the first.
        prefUtil.setBool("lifecycle",true)
        prefUtil.setInt("onboardingtrue",1)

        btnskip = findViewById(R.id.buttonSkip)
        button_Next = findViewById(R.id.buttonNext)
        viewPager = findViewById(R.id.viewpager)
        // The ad is requested only when the user is not premium and both MyApplication flags are
        // true; otherwise the shimmer is hidden, stopped and set to GONE at once.
        if (!PrefUtil(this).getBool("is_premium", false)&&MyApplication.nativeEnabled&&MyApplication.isEnabled) {
            AdsManager.loadNative(
                binding.nativeAdView,this@onBoarding,
                object : AdsManager.AdmobBannerAdListener {
                    override fun onAdLoaded() {
                        // On load the shimmer stops and turns white, and on failure it gets the
                        // gray rounded background; in both cases it stays visible, unlike in the
                        // else branch.
                        binding.shimmer.setBackgroundResource(R.color.white)
                        binding.apply {
                            shimmer.stopShimmer()
                            shimmer.hideShimmer()
                        }
                    }

                    override fun onAdFailed() {
                        binding.shimmer.setBackgroundResource(R.drawable.rounded_with_gray_light)
                        binding.apply {
                            shimmer.stopShimmer()
                            shimmer.hideShimmer()
                        }
                    }

                })
        } else {
            binding.shimmer.visibility = View.GONE
            binding.apply {
                shimmer.hideShimmer()
                shimmer.stopShimmer()
            }
            binding.shimmer.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        }


        // The adapter's three pages must match dotsCount in initializeDots and the 0 to 2 cases
        // below, so changing the page count means changing all three.
        viewPager.adapter = pagerAdapter(supportFragmentManager)
        initializeDots()
        // Highlights the first dot before any scroll event arrives.
        updateIndicator(0)
        viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Uses getCurrentItem() instead of the position argument, so the label and dot
                // follow the page the pager reports as selected, not the page being dragged past.
                when (viewPager.getCurrentItem()) {
                    0 -> {
                        button_Next.setText(R.string.next)
                        btnskip.setVisibility(View.VISIBLE)
                        updateIndicator(0)
                    }
                    1 -> {
                        button_Next.setText(R.string.next)
                        btnskip.setVisibility(View.GONE)
                        updateIndicator(1)
                    }
                    2 -> {
                        // Only the last page shows "Done", as a literal rather than a string
                        // resource.
                        button_Next.setText("Done")
                        btnskip.setVisibility(View.GONE)
                        updateIndicator(2)
                    }
                }
            }

            // Left empty because all page updates happen in onPageScrolled.
            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Skip is debounced at the default 1000 ms, so a quick double tap starts the subscription
        // screen only once; Next is not debounced.
        clickWithDebounce(btnskip){

            startActivity(Intent(this,InAppSubscriptionScreen::class.java))
            finish()
        }

        button_Next.setOnClickListener {
            Log.e("clicked","1")
            when (viewPager.getCurrentItem()) {
                0 -> {
                    // From page 0 or 1 this smooth-scrolls one page forward; for example, moving
                    // from 1 to 2 lets onPageScrolled relabel the button "Done".
                    val i = viewPager.getCurrentItem() + 1
                    viewPager.setCurrentItem(i, true)
                }

                1 -> {
                    val i = viewPager.getCurrentItem() + 1
                    viewPager.setCurrentItem(i, true)
                }

                2 -> {
                    startActivity(Intent(this,InAppSubscriptionScreen::class.java))
                    finish()

                }
            }
        }
    }
    /**
     * Each call creates its own listener with its own lastClickTime, so the debounce applies per
     * view. Because lastClickTime starts at 0, the first click passes once the device has been up
     * longer than debounceTime.
     */
    private fun clickWithDebounce(view: View, debounceTime: Long = 1000L, action: () -> Unit) {
        view.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) {
                    // Ignore click if within debounce time
                    return
                } else {
                    // Perform action immediately
                    action()
                    // The timestamp is taken after action() returns, so the window counts from the
                    // end of the action; for example, a click at 5000 ms with a 200 ms action
                    // blocks clicks until 6200 ms.
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            }


        })
    }


    /**
     * Builds three dots of size dotsize with dotmargin on the left and right, all unselected, and
     * appends them to indicatorLayout; it is called only once, from onCreate.
     */
    private fun initializeDots() {
        val dotsCount = 3
        dots = arrayOfNulls(dotsCount)

        for (i in dots.indices) {
            dots[i] = ImageView(this)
            val params = LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(R.dimen.dotsize),
                resources.getDimensionPixelSize(R.dimen.dotsize)
            )
            params.setMargins(
                resources.getDimensionPixelSize(R.dimen.dotmargin),
                0,
                resources.getDimensionPixelSize(R.dimen.dotmargin),
                0
            )

            dots[i]?.layoutParams = params
            dots[i]?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.unselected))
            indicatorLayout.addView(dots[i])
        }
    }

    /**
     * Selects the dot at position and resets all the others; a position outside 0 to 2 leaves
     * every dot unselected.
     */
    private fun updateIndicator(position: Int) {
        for (i in dots.indices) {
            if (i == position) {
                dots[i]?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.selecteddot))
            } else {
                dots[i]?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.unselected))

            }
        }
    }

    override fun onPause() {
        super.onPause()
        (application as MyApplication).setCurrentActivity(this)
    }
    override fun onBackPressed() {
        // Back skips the default behavior; it opens StartActivity with animation options and
        // closes onboarding.
        startActivity(Intent(this,StartActivity::class.java),  AnimationUtils.getAnimationOptions(this).toBundle())
        finish()
    }


}
