package com.example.screenrecorder.utils

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import com.example.screenrecorder.R
import com.example.screenrecorder.databinding.ReviewDialogBinding

/** The links, sharing, feedback and rating that the menus offer. */
class AppInfoUtil(private val activity: Activity) {
    private val storeLink get() = "https://play.google.com/store/apps/details?id=${activity.packageName}"

    fun openPrivacy() = open(PRIVACY_URL)

    fun openPrivacyPolicy() = openPrivacy()

    fun openGooglePrivacy() = open(GOOGLE_PRIVACY_URL)

    fun openSubscriptionPage() = open(SUBSCRIPTIONS_URL)

    fun shareApp() {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + "\n" + storeLink)
        start(Intent.createChooser(intent, activity.getString(R.string.share)))
    }

    fun sendFeedback(text: String = "") = start(
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$FEEDBACK_EMAIL"))
            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " " + activity.getString(R.string.feedback))
            .putExtra(Intent.EXTRA_TEXT, text)
    )

    /** Four or five stars (or none) go to the store page; fewer send the typed feedback by e-mail. */
    fun showRatingDialog(onClose: () -> Unit) {
        val binding = ReviewDialogBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        val stars = listOf(binding.star1, binding.star2, binding.star3, binding.star4, binding.star5)
        var rating = 0
        stars.forEachIndexed { i, star ->
            star.setOnClickListener {
                rating = i + 1
                stars.forEachIndexed { j, s -> fill(s, j < rating) }
            }
        }
        binding.nobtn.setOnClickListener { dialog.dismiss() }
        binding.yessure.setOnClickListener {
            if (rating in 1..3) sendFeedback(binding.etFeedback.text.toString()) else open(storeLink)
            dialog.dismiss()
        }
        dialog.setOnDismissListener { onClose() }
        dialog.show()
    }

    private fun fill(star: ImageView, on: Boolean) =
        star.setImageResource(if (on) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off)

    private fun open(url: String) = start(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    private fun start(intent: Intent) {
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    companion object {
        const val PRIVACY_URL = "https://example.com/screenrecorder/privacy"
        const val GOOGLE_PRIVACY_URL = "https://policies.google.com/privacy"
        const val SUBSCRIPTIONS_URL = "https://play.google.com/store/account/subscriptions"
        const val FEEDBACK_EMAIL = "feedback@example.com"
    }
}
