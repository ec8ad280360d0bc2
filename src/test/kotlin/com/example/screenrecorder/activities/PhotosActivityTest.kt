/*
 * Covers the screenshot list in both places it appears, PhotosActivity and the photos tab of
 * StartActivity, through helpers shared by the two. Setup registers the media provider, binds the
 * real recording service and writes a 100-byte shot.png. tapTheListedShot lays out the
 * RecyclerView by hand, checks the first row, taps it and compares the ShowImageActivity extras
 * with that row. listsOnReturnAShotTakenInTheBackground starts with the file deleted, writes it
 * while the screen is stopped, and expects the list to refill on return. The release test inspects
 * private collections of LocalBroadcastManager and the service through field.
 */
package com.example.screenrecorder.activities

import android.app.Activity
import android.content.BroadcastReceiver
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.android.providers.media.MediaProvider
import com.example.screenrecorder.R
import com.example.screenrecorder.ScreenRecordingService
import com.example.screenrecorder.ShowImageActivity
import com.example.screenrecorder.bindRecordingService
import com.example.screenrecorder.databinding.ActivityStartBinding
import com.example.screenrecorder.field
import com.example.screenrecorder.idleUntil
import com.example.screenrecorder.mvvm.Repo
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PhotosActivityTest {
    /**
     * One file path shared by setup, which writes it, and the background test, which deletes and
     * rewrites it.
     */
    private val shot = File(Repo.screenshotsFolder().apply { mkdirs() }, "shot.png")
    private lateinit var service: ScreenRecordingService

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        // The bound service is kept so the release test can read its listener set.
        service = bindRecordingService()
        shot.writeBytes(ByteArray(100))
    }

    /** The list shows the screenshot with its date and size; a tap opens it with its extras. */
    private fun tapTheListedShot(screen: Activity) {
        // Three seconds lets the list's posted loading reach the adapter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // A RecyclerView creates child views only during layout, so it is measured and laid out at
        // 1080 by 1920. Without that, getChildAt(0) would return null.
        val row = screen.findViewById<RecyclerView>(R.id.recyclerView).apply { measure(0, 0); layout(0, 0, 1080, 1920) }.getChildAt(0)
        // The date text is not asserted here; it is compared later with the Image_Date extra.
        val date = row.findViewById<TextView>(R.id.txtDuration).text.toString()
        assertEquals(listOf("shot.png", "100"), listOf(R.id.titleTxt, R.id.txtSize).map { row.findViewById<TextView>(it).text.toString() })
        row.findViewById<View>(R.id.rootLayout).performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(ShowImageActivity::class.java.name, opened.component!!.className)
        assertEquals(listOf("shot.png", shot.path, date, "100"), listOf("Image_Name", "Image_Path", "Image_Date", "Image_Size").map { opened.getStringExtra(it) })
        // The URI must be the images collection URI with the row id appended, for example id 5
        // gives .../images/media/5; a missing id reads as 0.
        assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "${opened.getLongExtra("Image_Id", 0)}"),
            opened.getParcelableExtra<Uri>("Image_Uri"))
    }

    @Test
    fun photosActivityListsScreenshotsAndOpensTheTappedOne() =
        tapTheListedShot(Robolectric.buildActivity(PhotosActivity::class.java).setup().get())

    private fun startOnThePhotosTab() = Robolectric.buildActivity(StartActivity::class.java).setup().also {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The binding is private, so field reads it by reflection before the photos tab is
        // clicked.
        it.get().field<ActivityStartBinding>("binding").photos.performClick()
    }

    @Test
    fun photosTabOfTheStartScreenListsScreenshotsAndOpensTheTappedOne() = tapTheListedShot(startOnThePhotosTab().get())

    /** With no screenshots, one taken while the screen is in the background is listed on its return, without the empty state. */
    private fun listsOnReturnAShotTakenInTheBackground(open: () -> ActivityController<out Activity>, vararg emptyState: Int) {
        // Deleting the file first makes the screen open with no screenshots.
        shot.delete()
        val screen = open()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // A lambda, so each call reads the views' current visibility.
        val shown = { emptyState.map { screen.get().findViewById<View>(it).visibility == View.VISIBLE } }
        // Every empty-state view must be visible at first: one true per id.
        assertEquals(emptyState.map { true }, shown())
        // The screen goes to the background before the new shot appears.
        screen.pause().stop()
        shot.writeBytes(ByteArray(100))
        screen.restart().resume()
        // Loading may finish on another thread, so this polls the main looper until the adapter
        // has a row, for at most 5 s.
        idleUntil { screen.get().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount > 0 }
        tapTheListedShot(screen.get())
        // Once a shot is listed, none of the empty-state views stay visible.
        assertEquals(emptyState.map { false }, shown())
    }

    /** Each list screen hears the recording status once while in front, and lets go of the service and its receivers when it closes. */
    @Test
    fun startPhotosAndVideosScreensReleaseTheServiceAndTheirReceiversWhenDestroyed() {
        val app = RuntimeEnvironment.getApplication()
        // mReceivers maps each registered receiver to its registrations; it is the live map, so
        // later reads see changes.
        val local = LocalBroadcastManager.getInstance(app).field<Map<BroadcastReceiver, List<*>>>("mReceivers")
        for (type in listOf(StartActivity::class.java, PhotosActivity::class.java, VideosActivity::class.java)) {
            // Receivers registered by earlier screens, used as the baseline for this one.
            val before = local.keys.toSet()
            val screen = Robolectric.buildActivity(type).setup()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            // The screen's own receiver must be registered exactly once; a missing receiver gives
            // null and fails against 1.
            assertEquals(1, local[screen.get().field<BroadcastReceiver>("broadcastReceiver")]?.size)
            screen.pause().stop().destroy()
            // Destroying the screen must leave exactly the receivers that were there before it
            // opened.
            assertEquals(before, local.keys.toSet())
            // No service connection may remain bound after destroy.
            assertEquals(0, shadowOf(app).boundServiceConnections.size)
            // The service's timer listener set must be empty again.
            assertEquals(0, service.field<Set<*>>("timerUpdateListeners").size)
        }
    }

    @Test
    fun photosActivityListsOnReturnAShotTakenInTheBackground() =
        listsOnReturnAShotTakenInTheBackground({ Robolectric.buildActivity(PhotosActivity::class.java).setup() }, R.id.imgEmpty)

    @Test
    fun photosTabListsOnReturnAShotTakenInTheBackground() =
        listsOnReturnAShotTakenInTheBackground(::startOnThePhotosTab, R.id.imgEmpty, R.id.btnContinue)
}
