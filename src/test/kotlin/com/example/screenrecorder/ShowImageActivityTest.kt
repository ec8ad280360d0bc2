/*
 * Checks the screenshot viewer's menu actions under Robolectric. Setup writes a 100-byte shot.png,
 * reads it back through Repo's media query, and opens ShowImageActivity with that row's fields as
 * extras. Each test goes through choose, which clicks the menu button and calls the latest popup's
 * item listener directly. The delete tests build the confirmation screen from the intent the
 * viewer started, answer it, and pass its result code back to the viewer's onActivityResult. Only
 * then do they check the file, the media row and whether the viewer is finishing.
 */
package com.example.screenrecorder

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.widget.TextView
import com.android.providers.media.DeleteConfirmActivity
import com.android.providers.media.MediaProvider
import com.example.screenrecorder.mvvm.Repo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ShowImageActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The folder is created when the test object is built, so setup can write the file before any
     * query.
     */
    private val file = File(Repo.screenshotsFolder().apply { mkdirs() }, "shot.png")
    private lateinit var activity: ShowImageActivity

    @Before
    fun openTheListedScreenshot() {
        // Registers the media provider under MediaStore's authority so Repo's query in this method
        // has a provider to answer it.
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        file.writeBytes(ByteArray(100))
        // single() fails setup unless exactly one screenshot is listed.
        val shot = Repo(app).getScreenShots().single()
        // These are the same keys the list screen sets when a row is tapped, so the viewer opens
        // as it would from the list.
        val intent = Intent(app, ShowImageActivity::class.java)
            .putExtra("Image_Name", shot.name).putExtra("Image_Path", shot.data)
            .putExtra("Image_Date", shot.duration).putExtra("Image_Size", shot.size)
            .putExtra("Image_Id", shot.id).putExtra("Image_Uri", shot.contentUri)
        activity = Robolectric.buildActivity(ShowImageActivity::class.java, intent).setup().get()
        // Confirms that the extras reached the viewer before any test runs.
        assertEquals("shot.png", activity.findViewById<TextView>(R.id.mainTxt).text)
    }

    private fun choose(item: Int) {
        activity.findViewById<android.view.View>(R.id.btnMenu).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // findItem returns null for an id the menu lacks, so a wrong id fails inside the listener
        // rather than in an assertion.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
    }

    @Test
    fun shareOffersTheFileThroughTheAppsFileProvider() {
        // Puts the screenshots folder under the storage root that FileProvider maps. Without this
        // step, the file would have no content URI to share.
        sharedStorageRoot()
        choose(R.id.share)

        // The started activity is a chooser whose EXTRA_INTENT carries the real send intent; !!
        // fails the test if it is absent.
        val send = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Only the scheme and authority are compared, so the path segment FileProvider builds is
        // left free.
        assertEquals("content://com.example.screenrecorder.FileProvider", "${uri.scheme}://${uri.authority}")
    }

    @Test
    fun detailsShowTheNameAndSize() {
        choose(R.id.details)

        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("shot.png", sheet.findViewById<TextView>(R.id.titleTextView).text)
        // "100" is the byte count written in setup.
        assertEquals("100", sheet.findViewById<TextView>(R.id.sizeTextView).text)
    }

    private fun deleteAnswering(allow: Boolean) {
        choose(R.id.delete)
        val confirmation = Robolectric.buildActivity(
            DeleteConfirmActivity::class.java, shadowOf(app).nextStartedActivity
        ).create().get()
        // answer(allow) sets the confirmation's result code, which is read back in the next step.
        confirmation.answer(allow)
        // No data Intent is passed, so the viewer must decide from the request and result codes
        // alone.
        shadowOf(activity).callOnActivityResult(activity.REQUEST_CODE_DELETE_IMAGE, shadowOf(confirmation).resultCode, null)
    }

    @Test
    fun aConfirmedDeleteRemovesTheFileAndTheRowAndCloses() {
        deleteAnswering(true)

        assertFalse(file.exists())
        // After deletion the media query returns no rows at all.
        assertEquals(emptyList<Any>(), Repo(app).getScreenShots())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aDeclinedDeleteKeepsBoth() {
        deleteAnswering(false)

        assertTrue(file.exists())
        // A declined delete leaves exactly the one row from setup.
        assertEquals(1, Repo(app).getScreenShots().size)
        assertFalse(activity.isFinishing)
    }
}
