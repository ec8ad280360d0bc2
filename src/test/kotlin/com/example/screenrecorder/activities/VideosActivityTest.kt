package com.example.screenrecorder.activities

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever.METADATA_KEY_DURATION
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.providers.media.DeleteConfirmActivity
import com.android.providers.media.MediaProvider
import com.example.screenrecorder.ExoplayerActivity
import com.example.screenrecorder.R
import com.example.screenrecorder.bindRecordingService
import com.example.screenrecorder.fragments.FragmentNewHome
import com.example.screenrecorder.idleUntil
import com.example.screenrecorder.mvvm.Repo
import com.example.screenrecorder.sharedStorageRoot
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideosActivityTest {
    @Before
    fun setUp() {
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        bindRecordingService()
        FragmentNewHome.count = 0
        sharedStorageRoot()
    }

    private fun video(name: String, ms: String, added: Long) = File(Repo.recordingsFolder().apply { mkdirs() }, name).apply {
        writeBytes(ByteArray(ms.length * 100))
        setLastModified(added * 1000)
        ShadowMediaMetadataRetriever.addMetadata(path, METADATA_KEY_DURATION, ms)
    }

    private fun open(): Pair<VideosActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(VideosActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return activity to activity.findViewById<RecyclerView>(R.id.recyclerView).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
    }

    private fun RecyclerView.text(row: Int, id: Int) = getChildAt(row).findViewById<TextView>(id).text.toString()

    private fun RecyclerView.menu(item: Int) {
        getChildAt(0).findViewById<View>(R.id.optionView).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
    }

    @Test
    fun listsRecordingsAndPlaysTappedOnesEverySecondThroughTheInterstitial() {
        video("old.mp4", "5000", 1_700_000_000)
        video("new.mp4", "65000", 1_700_000_100)
        val (activity, list) = open()

        assertEquals(listOf("new.mp4", "0:01:05", "500"), listOf(R.id.titleTxt, R.id.txtDuration, R.id.txtSize).map { list.text(0, it) })
        assertEquals("old.mp4", list.text(1, R.id.titleTxt))
        for (row in 0..1) {
            list.getChildAt(row).performClick()
            assertEquals(row == 0, shadowOf(activity).peekNextStartedActivity() != null)
            shadowOf(Looper.getMainLooper()).idle()
            val played = shadowOf(activity).nextStartedActivity
            assertEquals(ExoplayerActivity::class.java.name, played.component!!.className)
            assertEquals(listOf(File(Repo.recordingsFolder(), list.text(row, R.id.titleTxt)).path, list.text(row, R.id.txtDuration)),
                listOf(played.getStringExtra("video_path"), played.getStringExtra("video_duration")))
        }
        assertEquals(2, activity.count)
    }

    @Test
    fun itemMenuSharesThroughTheFileProviderAndShowsDetails() {
        val file = video("clip.mp4", "3000", 1_700_000_000)
        val (activity, list) = open()

        list.menu(R.id.share)
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(Uri.parse("content://com.example.screenrecorder.FileProvider/external/Movies/ScreenRecorder/clip.mp4"),
            send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        list.menu(R.id.details)
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals(listOf("clip.mp4", "0:00:03", "400", file.path),
            listOf(R.id.titleTextView, R.id.dateTextView, R.id.sizeTextView, R.id.pathTextView)
            .map { sheet.findViewById<TextView>(it).text.toString() })
    }

    /** Deletes the top row, denied once, then allowed twice in a row: each allowed one removes its own file and row. */
    @Test
    fun deleteAsksTheSystemAndOnlyConfirmedOnesRemoveTheirFileAndRow() {
        val files = listOf(video("old.mp4", "3000", 1_700_000_000), video("new.mp4", "3000", 1_700_000_100))
        val (activity, list) = open()
        for ((allow, left) in listOf(false to 2, true to 1, true to 0)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            list.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.menu(R.id.delete)
            val confirmation = Robolectric.buildActivity(DeleteConfirmActivity::class.java, shadowOf(activity).nextStartedActivity).create().get()
            confirmation.answer(allow)
            shadowOf(activity).callOnActivityResult(activity.REQUEST_CODE_DELETE_IMAGE, shadowOf(confirmation).resultCode, null)
            idleUntil { list.adapter!!.itemCount == left }
            assertEquals(listOf(left > 0, left > 1, left, if (left == 0) View.VISIBLE else View.GONE),
                files.map { it.exists() } + listOf(list.adapter!!.itemCount, activity.findViewById<View>(R.id.imgEmpty).visibility))
        }
    }

    /** With none listed, a recording stopped while the screen is in the background is listed on its return, with no empty image over it. */
    private fun listsOnReturnARecordingStoppedInTheBackground(open: () -> ActivityController<out Activity>) {
        val screen = open()
        val listed = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            screen.get().run { listOf(findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount, findViewById<View>(R.id.imgEmpty).visibility) } }
        assertEquals(listOf(0, View.VISIBLE), listed())
        screen.pause().stop()
        video("c.mp4", "3000", 1_700_000_200)
        screen.restart().resume()
        assertEquals(listOf(1, View.GONE), listed())
    }

    @Test
    fun videosScreenListsOnReturnARecordingStoppedInTheBackground() =
        listsOnReturnARecordingStoppedInTheBackground { Robolectric.buildActivity(VideosActivity::class.java).setup() }

    @Test
    fun videosTabOfTheStartScreenListsOnReturnARecordingStoppedInTheBackground() = listsOnReturnARecordingStoppedInTheBackground {
        Robolectric.buildActivity(StartActivity::class.java).setup().also {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            it.get().binding.videos.performClick()
        }
    }

    @Test
    fun emptyFolderShowsTheEmptyState() {
        Repo.recordingsFolder().mkdirs()
        val (activity, list) = open()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.imgEmpty).visibility)
        assertEquals(0, list.adapter!!.itemCount)
    }
}
