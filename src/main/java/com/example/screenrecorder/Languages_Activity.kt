/*
 * Runs a language picker: it shows a row per language, highlights the row for the code saved under
 * "selectedLanguage" (or "en"), and tracks taps in a local code variable that the row listeners
 * and the save button share. Saving writes that code back to PrefUtil, sets it as the default
 * Locale and pushes it into the base context's resources. What happens next depends on the integer
 * stored under "permssion": when it is 1 the screen tries an interstitial ad and opens onBoarding
 * once the ad flow finishes, otherwise it behaves like back. A native ad slot with a shimmer
 * placeholder is filled or hidden depending on the premium flag and MyApplication's ad switches.
 */
package com.example.screenrecorder

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.example.greenlineqrcode.ads.InterstitialClass
import com.example.screenrecorder.ApplicationClass.MyApplication
import com.example.screenrecorder.ads.ActionOnAdClosedListener
import com.example.screenrecorder.ads.AdsManager
import com.example.screenrecorder.databinding.ActivityLanguagesBinding
import com.example.screenrecorder.utils.AnimationUtils
import com.example.screenrecorder.utils.PrefUtil
import java.util.Locale

/**
 * Two modes are chosen by the stored "permssion" value, read in onCreate, in the save handler and
 * in onBackPressed. Those three reads must use the same key spelling so that the hidden back
 * button, the save target and the system back target stay in step.
 */
class Languages_Activity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any listener is attached. onBackPressed reads it too, so it
     * relies on onCreate having run first.
     */
    lateinit var prefUtil: PrefUtil
    /**
     * Inflated in onCreate; every click listener and ad callback below reaches views through this
     * one binding.
     */
    lateinit var binding : ActivityLanguagesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLanguagesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prefUtil = PrefUtil(this)
        // Both flags are written every time the screen is created, whether or not the user goes on
        // to save a language.
        prefUtil.setBool("lifecycle",true)
        prefUtil.setInt("languagetrue",1)

        // Reads the premium flag through a second PrefUtil instance on the same context rather
        // than through prefUtil. A premium user gets no ad request, and the shimmer is removed
        // outright.
        if (!PrefUtil(this).getBool("is_premium", false)) {
            // A native ad is loaded only when both nativeEnabled and isEnabled allow it.
            // Otherwise the else branch hides the shimmer.
            if (MyApplication.nativeEnabled && MyApplication.isEnabled) {
                // Both callbacks stop and hide the shimmer animation but leave the view visible.
                // The ad loaded into nativeAdView keeps a white background, while a failed load
                // shows the rounded gray drawable in its place.
                AdsManager.loadNative(binding.nativeAdView, this, object :
                    AdsManager.AdmobBannerAdListener {
                    override fun onAdLoaded() {
                        binding.shimmer.setBackgroundResource(R.color.white)
                        binding.shimmer.stopShimmer()
                        binding.shimmer.hideShimmer()
                    }

                    override fun onAdFailed() {
                        binding.shimmer.setBackgroundResource(R.drawable.rounded_with_gray_light)
                        binding.shimmer.stopShimmer()
                        binding.shimmer.hideShimmer()
                    }
                })
            }else{
                // Unlike the ad callbacks, this sets the placeholder to GONE, so no space is
                // reserved when ads are switched off.
                binding.shimmer.visibility = View.GONE
                binding.shimmer.hideShimmer()
                binding.shimmer.stopShimmer()
                binding.shimmer.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            }
        } else {
            // Same teardown as the ads-disabled branch: the premium path collapses the placeholder
            // completely.
            binding.shimmer.visibility = View.GONE
            binding.shimmer.hideShimmer()
            binding.shimmer.stopShimmer()
            binding.shimmer.setBackgroundColor(ContextCompat.getColor(this,
                R.color.white
            ))
        }

        // When the value is 1, "istuserdone" is also set to 1 and the back button is hidden. The
        // user then leaves through save or the system back, and both lead to onBoarding.
        if (prefUtil.getInt("permssion",0)==1){
            prefUtil.setInt("istuserdone",1)
            binding.btnOptionMenu.visibility = View.GONE
        }else{
            binding.btnOptionMenu.visibility = View.VISIBLE
        }

        // Defaults to "en" when nothing is saved. It is a var captured by every row listener and
        // by the save lambda, so a tap's reassignment is what save later persists.
        var selectedlanguage  = prefUtil.getString("selectedLanguage","en")
        // Only the matching row gets the selected drawable; the others keep the background from
        // the layout. A stored code outside these fourteen matches no branch, so no row is
        // highlighted, yet save would still write that code back unchanged.
        when (selectedlanguage){
            "en"->{
                binding.engEng.setBackgroundResource(R.drawable.sel)
            }
            "in"->{
                // "in" is the legacy Java code for Indonesian, and it is the value the Indonesia
                // row stores, so the two must stay equal.
                binding.engInd.setBackgroundResource(R.drawable.sel)
            }

            "ar"->{
                binding.engArb.setBackgroundResource(R.drawable.sel)
            }
            "hi" ->{
                binding.engHin.setBackgroundResource(R.drawable.sel)
            }
            "es" ->{
                binding.engSpa.setBackgroundResource(R.drawable.sel)
            }
            "tr" ->{
                binding.engTur.setBackgroundResource(R.drawable.sel)
            }
            "bn" ->{
                binding.engBng.setBackgroundResource(R.drawable.sel)
            }
            "ur" ->{
                binding.engPak.setBackgroundResource(R.drawable.sel)
            }
            "pl" ->{
                binding.engPol.setBackgroundResource(R.drawable.sel)
            }
            "ru" ->{
                binding.engRus.setBackgroundResource(R.drawable.sel)
            }
            "it" ->{
                binding.engIta.setBackgroundResource(R.drawable.sel)
            }
            "fr" ->{
                binding.engFre.setBackgroundResource(R.drawable.sel)
            }
            "zh" ->{
                binding.engChi.setBackgroundResource(R.drawable.sel)
            }
            "pt" ->{
                binding.engPor.setBackgroundResource(R.drawable.sel)
            }
        }
        // Uses the 2-second debounce below, so a rapid double tap cannot run the back navigation
        // twice.
        binding.btnOptionMenu.clickWithDebounce {
            onBackPressed()
        }
        // Every row listener follows one pattern: set the code, give its own indicator the
        // selected drawable, and reset all thirteen others to unselected. Adding a language
        // therefore needs a new when branch, a new listener, and an extra unselected line in every
        // existing listener.
        binding.english.setOnClickListener {
            binding.engEng.setBackgroundResource(R.drawable.sel)
            binding.engArb.setBackgroundResource(R.drawable.unsel)
            binding.engChi.setBackgroundResource(R.drawable.unsel)
            binding.engFre.setBackgroundResource(R.drawable.unsel)
            binding.engBng.setBackgroundResource(R.drawable.unsel)
            binding.engIta.setBackgroundResource(R.drawable.unsel)
            binding.engInd.setBackgroundResource(R.drawable.unsel)
            binding.engHin.setBackgroundResource(R.drawable.unsel)
            binding.engSpa.setBackgroundResource(R.drawable.unsel)
            binding.engPak.setBackgroundResource(R.drawable.unsel)
            binding.engRus.setBackgroundResource(R.drawable.unsel)
            binding.engTur.setBackgroundResource(R.drawable.unsel)
            binding.engPor.setBackgroundResource(R.drawable.unsel)
            binding.engPol.setBackgroundResource(R.drawable.unsel)
            // Assigned after the backgrounds here, while the other listeners assign first; the
            // order has no effect because nothing reads the variable until save.
            selectedlanguage = "en"
        }
        binding.arbic.setOnClickListener {
            selectedlanguage = "ar"
            binding.engEng.setBackgroundResource(R.drawable.unsel)
            binding.engArb.setBackgroundResource(R.drawable.sel)
            binding.engChi.setBackgroundResource(R.drawable.unsel)
            binding.engFre.setBackgroundResource(R.drawable.unsel)
            binding.engBng.setBackgroundResource(R.drawable.unsel)
            binding.engIta.setBackgroundResource(R.drawable.unsel)
            binding.engInd.setBackgroundResource(R.drawable.unsel)
            binding.engHin.setBackgroundResource(R.drawable.unsel)
            binding.engSpa.setBackgroundResource(R.drawable.unsel)
            binding.engPak.setBackgroundResource(R.drawable.unsel)
            binding.engRus.setBackgroundResource(R.drawable.unsel)
            binding.engTur.setBackgroundResource(R.drawable.unsel)
            binding.engPor.setBackgroundResource(R.drawable.unsel)
            binding.engPol.setBackgroundResource(R.drawable.unsel)
        }
        binding.french.setOnClickListener {
            selectedlanguage = "fr"
            binding.engEng.setBackgroundResource(R.drawable.unsel)
            binding.engArb.setBackgroundResource(R.drawable.unsel)
            binding.engChi.setBackgroundResource(R.drawable.unsel)
            binding.engFre.setBackgroundResource(R.drawable.sel)
            binding.engBng.setBackgroundResource(R.drawable.unsel)
            binding.engIta.setBackgroundResource(R.drawable.unsel)
            binding.engInd.setBackgroundResource(R.drawable.unsel)
            binding.engHin.setBackgroundResource(R.drawable.unsel)
            binding.engSpa.setBackgroundResource(R.drawable.unsel)
            binding.engPak.setBackgroundResource(R.drawable.unsel)
            binding.engRus.setBackgroundResource(R.drawable.unsel)
            binding.engTur.setBackgroundResource(R.drawable.unsel)
            binding.engPor.setBackgroundResource(R.drawable.unsel)
            binding.engPol.setBackgroundResource(R.drawable.unsel)
        }
        binding.italian.setOnClickListener {
            selectedlanguage = "it"
            binding.engEng.setBackgroundResource(R.drawable.unsel)
            binding.engArb.setBackgroundResource(R.drawable.unsel)
            binding.engChi.setBackgroundResource(R.drawable.unsel)
            binding.engFre.setBackgroundResource(R.drawable.unsel)
            binding.engBng.setBackgroundResource(R.drawable.unsel)
            binding.engIta.setBackgroundResource(R.drawable.sel)
            binding.engInd.setBackgroundResource(R.drawable.unsel)
            binding.engHin.setBackgroundResource(R.drawable.unsel)
            binding.engSpa.setBackgroundResource(R.drawable.unsel)
            binding.engPak.setBackgroundResource(R.drawable.unsel)
            binding.engRus.setBackgroundResource(R.drawable.unsel)
            binding.engTur.setBackgroundResource(R.drawable.unsel)
            binding.engPor.setBackgroundResource(R.drawable.unsel)
            binding.engPol.setBackgroundResource(R.drawable.unsel)
        }
        binding.russian.setOnClickListener {
            selectedlanguage = "ru"
            binding.engEng.setBackgroundResource(R.drawable.unsel)
            binding.engArb.setBackgroundResource(R.drawable.unsel)
            binding.engChi.setBackgroundResource(R.drawable.unsel)
            binding.engFre.setBackgroundResource(R.drawable.unsel)
            binding.engBng.setBackgroundResource(R.drawable.unsel)
            binding.engIta.setBackgroundResource(R.drawable.unsel)
            binding.engInd.setBackgroundResource(R.drawable.unsel)
            binding.engHin.setBackgroundResource(R.drawable.unsel)
            binding.engSpa.setBackgroundResource(R.drawable.unsel)
            binding.engPak.setBackgroundResource(R.drawable.unsel)
            binding.engRus.setBackgroundResource(R.drawable.sel)
            binding.engTur.setBackgroundResource(R.drawable.unsel)
            binding.engPor.setBackgroundResource(R.drawable.unsel)
            binding.engPol.setBackgroundResource(R.drawable.unsel)
        }
        binding.china.setOnClickListener {
            selectedlanguage = "zh"
            binding.engEng.setBackgroundResource(R.drawable.unsel)
            binding.engArb.setBackgroundResource(R.drawable.unsel)
            binding.engChi.setBackgroundResource(R.drawable.sel)
            binding.engFre.setBackgroundResource(R.drawable.unsel)
            binding.engBng.setBackgroundResource(R.drawable.unsel)
            binding.engIta.setBackgroundResource(R.drawable.unsel)
            binding.engInd.setBackgroundResource(R.drawable.unsel)
            binding.engHin.setBackgroundResource(R.drawable.unsel)
            binding.engSpa.setBackgroundResource(R.drawable.unsel)
            binding.engPak.setBackgroundResource(R.drawable.unsel)
            binding.engRus.setBackgroundResource(R.drawable.unsel)
            binding.engTur.setBackgroundResource(R.drawable.unsel)
            binding.engPor.setBackgroundResource(R.drawable.unsel)
            binding.engPol.setBackgroundResource(R.drawable.unsel)
        }
        binding.hindi.setOnClickListener {
            selectedlanguage = "hi"
            binding.engEng.setBackgroundResource(R.drawable.unsel)
            binding.engArb.setBackgroundResource(R.drawable.unsel)
            binding.engChi.setBackgroundResource(R.drawable.unsel)
            binding.engFre.setBackgroundResource(R.drawable.unsel)
            binding.engBng.setBackgroundResource(R.drawable.unsel)
            binding.engIta.setBackgroundResource(R.drawable.unsel)
            binding.engInd.setBackgroundResource(R.drawable.unsel)
            binding.engHin.setBackgroundResource(R.drawable.sel)
            binding.engSpa.setBackgroundResource(R.drawable.unsel)
            binding.engPak.setBackgroundResource(R.drawable.unsel)
            binding.engRus.setBackgroundResource(R.drawable.unsel)
            binding.engTur.setBackgroundResource(R.drawable.unsel)
            binding.engPor.setBackgroundResource(R.drawable.unsel)
            binding.engPol.setBackgroundResource(R.drawable.unsel)
        }
        // The Urdu row drives the engPak indicator and stores "ur", matching the "ur" branch
        // above.
        binding.urdu.setOnClickListener {
            selectedlanguage = "ur"
            binding.engEng.setBackgroundResource(R.drawable.unsel)
            binding.engArb.setBackgroundResource(R.drawable.unsel)
            binding.engChi.setBackgroundResource(R.drawable.unsel)
            binding.engFre.setBackgroundResource(R.drawable.unsel)
            binding.engBng.setBackgroundResource(R.drawable.unsel)
            binding.engIta.setBackgroundResource(R.drawable.unsel)
            binding.engInd.setBackgroundResource(R.drawable.unsel)
            binding.engHin.setBackgroundResource(R.drawable.unsel)
            binding.engSpa.setBackgroundResource(R.drawable.unsel)
            binding.engPak.setBackgroundResource(R.drawable.sel)
            binding.engRus.setBackgroundResource(R.drawable.unsel)
            binding.engTur.setBackgroundResource(R.drawable.unsel)
            binding.engPor.setBackgroundResource(R.drawable.unsel)
            binding.engPol.setBackgroundResource(R.drawable.unsel)
        }
        // The Bangla row stores "bn" and drives engBng, matching the "bn" branch above.
        binding.bangladesh.setOnClickListener {
            selectedlanguage = "bn"
            binding.engEng.setBackgroundResource(R.drawable.unsel)
            binding.engArb.setBackgroundResource(R.drawable.unsel)
            binding.engChi.setBackgroundResource(R.drawable.unsel)
            binding.engFre.setBackgroundResource(R.drawable.unsel)
            binding.engBng.setBackgroundResource(R.drawable.sel)
            binding.engIta.setBackgroundResource(R.drawable.unsel)
            binding.engInd.setBackgroundResource(R.drawable.unsel)
            binding.engHin.setBackgroundResource(R.drawable.unsel)
            binding.engSpa.setBackgroundResource(R.drawable.unsel)
            binding.engPak.setBackgroundResource(R.drawable.unsel)
            binding.engRus.setBackgroundResource(R.drawable.unsel)
            binding.engTur.setBackgroundResource(R.drawable.unsel)
            binding.engPor.setBackgroundResource(R.drawable.unsel)
            binding.engPol.setBackgroundResource(R.drawable.unsel)
        }
        // Stores "in", the same code the restore branch for engInd expects.
        binding.indonesia.setOnClickListener {
            selectedlanguage = "in"
            binding.engEng.setBackgroundResource(R.drawable.unsel)
            binding.engArb.setBackgroundResource(R.drawable.unsel)
            binding.engChi.setBackgroundResource(R.drawable.unsel)
            binding.engFre.setBackgroundResource(R.drawable.unsel)
            binding.engBng.setBackgroundResource(R.drawable.unsel)
            binding.engIta.setBackgroundResource(R.drawable.unsel)
            binding.engInd.setBackgroundResource(R.drawable.sel)
            binding.engHin.setBackgroundResource(R.drawable.unsel)
            binding.engSpa.setBackgroundResource(R.drawable.unsel)
            binding.engPak.setBackgroundResource(R.drawable.unsel)
            binding.engRus.setBackgroundResource(R.drawable.unsel)
            binding.engTur.setBackgroundResource(R.drawable.unsel)
            binding.engPor.setBackgroundResource(R.drawable.unsel)
            binding.engPol.setBackgroundResource(R.drawable.unsel)
        }
        binding.spanish.setOnClickListener {
            selectedlanguage = "es"
            binding.engEng.setBackgroundResource(R.drawable.unsel)
            binding.engArb.setBackgroundResource(R.drawable.unsel)
            binding.engChi.setBackgroundResource(R.drawable.unsel)
            binding.engFre.setBackgroundResource(R.drawable.unsel)
            binding.engBng.setBackgroundResource(R.drawable.unsel)
            binding.engIta.setBackgroundResource(R.drawable.unsel)
            binding.engInd.setBackgroundResource(R.drawable.unsel)
            binding.engHin.setBackgroundResource(R.drawable.unsel)
            binding.engSpa.setBackgroundResource(R.drawable.sel)
            binding.engPak.setBackgroundResource(R.drawable.unsel)
            binding.engRus.setBackgroundResource(R.drawable.unsel)
            binding.engTur.setBackgroundResource(R.drawable.unsel)
            binding.engPor.setBackgroundResource(R.drawable.unsel)
            binding.engPol.setBackgroundResource(R.drawable.unsel)
        }
        binding.turkish.setOnClickListener {
            selectedlanguage = "tr"
            binding.engEng.setBackgroundResource(R.drawable.unsel)
            binding.engArb.setBackgroundResource(R.drawable.unsel)
            binding.engChi.setBackgroundResource(R.drawable.unsel)
            binding.engFre.setBackgroundResource(R.drawable.unsel)
            binding.engBng.setBackgroundResource(R.drawable.unsel)
            binding.engIta.setBackgroundResource(R.drawable.unsel)
            binding.engInd.setBackgroundResource(R.drawable.unsel)
            binding.engHin.setBackgroundResource(R.drawable.unsel)
            binding.engSpa.setBackgroundResource(R.drawable.unsel)
            binding.engPak.setBackgroundResource(R.drawable.unsel)
            binding.engRus.setBackgroundResource(R.drawable.unsel)
            binding.engTur.setBackgroundResource(R.drawable.sel)
            binding.engPor.setBackgroundResource(R.drawable.unsel)
            binding.engPol.setBackgroundResource(R.drawable.unsel)
        }
        binding.polish.setOnClickListener {
            selectedlanguage = "pl"
            binding.engEng.setBackgroundResource(R.drawable.unsel)
            binding.engArb.setBackgroundResource(R.drawable.unsel)
            binding.engChi.setBackgroundResource(R.drawable.unsel)
            binding.engFre.setBackgroundResource(R.drawable.unsel)
            binding.engBng.setBackgroundResource(R.drawable.unsel)
            binding.engIta.setBackgroundResource(R.drawable.unsel)
            binding.engInd.setBackgroundResource(R.drawable.unsel)
            binding.engHin.setBackgroundResource(R.drawable.unsel)
            binding.engSpa.setBackgroundResource(R.drawable.unsel)
            binding.engPak.setBackgroundResource(R.drawable.unsel)
            binding.engRus.setBackgroundResource(R.drawable.unsel)
            binding.engTur.setBackgroundResource(R.drawable.unsel)
            binding.engPor.setBackgroundResource(R.drawable.unsel)
            binding.engPol.setBackgroundResource(R.drawable.sel)
        }
        // The reset lines are in a different order than in the other listeners. Each view is set
        // exactly once, so the end state is the same.
        binding.portegu.setOnClickListener {
            selectedlanguage = "pt"
            binding.engEng.setBackgroundResource(R.drawable.unsel)
            binding.engArb.setBackgroundResource(R.drawable.unsel)
            binding.engChi.setBackgroundResource(R.drawable.unsel)
            binding.engFre.setBackgroundResource(R.drawable.unsel)
            binding.engBng.setBackgroundResource(R.drawable.unsel)
            binding.engIta.setBackgroundResource(R.drawable.unsel)
            binding.engInd.setBackgroundResource(R.drawable.unsel)
            binding.engHin.setBackgroundResource(R.drawable.unsel)
            binding.engRus.setBackgroundResource(R.drawable.unsel)
            binding.engPak.setBackgroundResource(R.drawable.unsel)
            binding.engSpa.setBackgroundResource(R.drawable.unsel)
            binding.engTur.setBackgroundResource(R.drawable.unsel)
            binding.engPor.setBackgroundResource(R.drawable.sel)
            binding.engPol.setBackgroundResource(R.drawable.unsel)
        }
        // Persisting comes first, so the choice is kept even if no ad shows or navigation is
        // delayed.
        binding.btnSave.setOnClickListener {
            prefUtil.setString("selectedLanguage", selectedlanguage)

            // The single code is used as the language with no country. For example, "pt" yields a
            // plain Portuguese locale, and resource lookup then falls back to language-only
            // folders.
            val locale = Locale(selectedlanguage)
            Locale.setDefault(locale)
            // A freshly constructed Configuration carries only the new locale. updateConfiguration
            // applies it to the base context's resources, so views already inflated on this screen
            // keep their old text; only strings loaded afterwards use the new language.
            val config = Configuration()
            config.locale = locale
            baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)

            // Tries three ad sources in order: an already-loaded AdsManager interstitial, then an
            // already-loaded InterstitialClass ad, then a fresh request. In every path, navigation
            // to onBoarding happens only inside the close callback, so the next screen waits for
            // the ad flow to end.
            if (prefUtil.getInt("permssion",0)==1){
                if (AdsManager.mInterstitialAd!=null){
                    AdsManager.showInterstitial(
                        true,
                        this,
                        object : AdsManager.InterstitialAdListener{
                            override fun onAdClosed() {
                                // CLEAR_TOP with NEW_TASK, followed by finish(), keeps this picker
                                // off the back stack once onBoarding opens.
                                val intent = Intent(this@Languages_Activity, onBoarding::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent, AnimationUtils.getAnimationOptions(this@Languages_Activity).toBundle())
                                finish()
                            }

                        }
                    )
                }
                else if (InterstitialClass.interstitialAd!=null){
                    // The lambda runs after the ad is dismissed; here `this` refers to the
                    // activity, so no qualified reference is needed.
                    InterstitialClass.showAvailableInterstitial(this,false) {
                        val intent = Intent(this@Languages_Activity, onBoarding::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent, AnimationUtils.getAnimationOptions(this).toBundle())
                        finish()
                    }
                }
                else{
                    // A new ad is requested with the "compass_activity" tag, and navigation is
                    // deferred to ActionAfterAd.
                    InterstitialClass.requestInterstitial(
                        this,
                        this, "compass_activity", object : ActionOnAdClosedListener {
                            override fun ActionAfterAd() {
                                // The callback can arrive after the user has already left or the
                                // activity was destroyed; starting an activity from a dead one is
                                // skipped.
                                if (!isFinishing && !isDestroyed) {
                                    val intent = Intent(this@Languages_Activity, onBoarding::class.java)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(intent, AnimationUtils.getAnimationOptions(this@Languages_Activity).toBundle())
                                    finish()
                                }
                            }
                        }
                    )
                }
            }else{
                // When the value is not 1, saving leaves through the overridden onBackPressed.
                // That path takes the else branch, which slides out and finishes.
                onBackPressed()
            }

        }
    }

    /**
     * The application is told about this activity only when it pauses, not when it is created or
     * resumed.
     */
    override fun onPause() {
        super.onPause()
        (application as MyApplication).setCurrentActivity(this)
    }
    /**
     * The debounce state lives in the anonymous listener, so each view given this extension has
     * its own timer. lastClickTime starts at 0, so the first tap passes unless elapsedRealtime is
     * still under 2000 ms since boot. For example, a tap at 10,000 ms runs and records 10,000; a
     * tap at 11,500 gives 1,500 < 2,000 and is dropped without updating the time; a tap at 12,100
     * gives 2,100 and runs.
     */
    private fun View.clickWithDebounce(debounceTime: Long = 2000L, action: () -> Unit) {
        this.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
                else action()
                // The time is taken after action() returns, so a slow action pushes the window
                // further out.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }
    /**
     * When the value is 1, system back and the back button both go forward to onBoarding instead
     * of the previous screen, and this one is finished. Unlike the save path, no task or clear-top
     * flags are added here.
     */
    override fun onBackPressed() {
        if (prefUtil.getInt("permssion",0)==1){
            startActivity(Intent(this, onBoarding::class.java), AnimationUtils.getAnimationOptions(this).toBundle())
            finish()
        }
        else{
            // super.onBackPressed already finishes the activity; the explicit finish() afterwards
            // repeats that.
            super.onBackPressed()
            // Slide animations in the reverse direction mark this exit as a return to the previous
            // screen.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            finish()
        }
    }
}
