/*
 * Walks the app's first run as a user would and prints what each screen shows. firstRun starts at
 * SplashActivity and loops: print the screen, play the user's part through use, then build
 * whatever activity the current one started, passing along its intent. The loop ends when a screen
 * starts nothing or StartActivity is reached. pass moves the main looper's clock so delayed posts
 * run, and tap wraps a click in waits and drawn frames. texts walks the view tree depth first,
 * gathering only visible, non-blank text.
 */
package com.example.screenrecorder

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.screenrecorder.ApplicationClass.MyApplication
import com.example.screenrecorder.activities.InAppSubscriptionScreen
import com.example.screenrecorder.activities.StartActivity
import com.example.screenrecorder.utils.SplashActivity
import com.android.providers.media.MediaProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the app from its launcher activity and walks the first run as a user would, printing
 * each screen up to the start screen. Run: mvn -B -ntp test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    /**
     * idleFor advances the paused main looper's clock by the given time and runs every message
     * that falls due, including delayed ones.
     */
    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun texts(view: View): List<String> = when {
        // getGlobalVisibleRect returns false when no part of the view is on screen, so off-screen
        // pager pages add no text.
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        // Text that is blank after trimming becomes null and is dropped by listOfNotNull.
        view is TextView -> listOfNotNull(view.text.toString().trim().ifEmpty { null })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun show(activity: Activity) =
        println("[${activity.javaClass.simpleName}] " + texts(activity.window.decorView).joinToString(" | "))

    /**
     * The 3 s wait first lets delayed work posted when the screen opened run before the click.
     */
    private fun tap(activity: Activity, id: Int) {
        pass(3)
        activity.findViewById<View>(id).performClick()
        pass(1)
        frame(activity)
    }

    /** Draws a frame, which runs pending scrolls such as the onboarding pager's. */
    private fun frame(activity: Activity) = activity.window.decorView.run {
        // Draws twice into a throwaway bitmap the size of the decor view; createBitmap throws if
        // the view has zero width or height.
        repeat(2) { draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) }
    }

    /** What the user does on each screen. */
    private fun use(activity: Activity) {
        // Screens not listed get no action; if such a screen starts nothing, the loop stops on it.
        when (activity) {
            is SplashActivity -> pass(10)
            is PermissionsActivity -> {
                // Granting in the shadow makes permission checks pass without any system dialog.
                shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.POST_NOTIFICATIONS)
                tap(activity, R.id.projection)
                // Answers the pending for-result request with RESULT_OK and an empty Intent, as
                // the capture-consent screen would.
                shadowOf(activity).run { receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()) }
                tap(activity, R.id.btnContinue)
            }
            is Languages_Activity -> { tap(activity, R.id.french); tap(activity, R.id.btnSave) }
            is onBoarding -> repeat(3) { tap(activity, R.id.buttonNext); if (!activity.isFinishing) show(activity) }
            is InAppSubscriptionScreen -> tap(activity, R.id.cancelbtn)
        }
    }

    @Test
    fun firstRun() {
        // The media provider and the bound service must exist before the first screen is built,
        // since later screens may query media or bind.
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        bindRecordingService()
        MyApplication.new_journey = false // the first-run journey; remote config's default goes straight to the subscription
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Each pass handles one screen; nextStartedActivity removes the intent it returns, so it
        // is not seen twice.
        while (true) {
            show(activity)
            use(activity)
            // println returns Unit, so this returns from the test after naming the screen the run
            // stopped on.
            val intent = shadowOf(activity).nextStartedActivity ?: return println("stopped on ${activity.javaClass.simpleName}")
            // !! fails on an intent with no explicit component.
            val name = intent.component!!.className
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
            // Stops at the start screen after printing it, without playing it.
            if (activity is StartActivity) return show(activity)
        }
    }
}
