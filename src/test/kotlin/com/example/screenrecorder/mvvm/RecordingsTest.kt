package com.example.screenrecorder.mvvm

import android.media.MediaMetadataRetriever.METADATA_KEY_DURATION
import android.os.Looper
import android.provider.MediaStore
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.android.providers.media.MediaProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RecordingsTest {
    private val viewModel = ViewModelProvider(ViewModelStore(), RecorderFactory(Repo(RuntimeEnvironment.getApplication())))
        .get(RecorderViewModel::class.java)

    @Before
    fun registerMediaProvider() {
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
    }

    private fun write(folder: File, name: String, bytes: Int, addedSeconds: Long, durationMs: String? = null) {
        val file = File(folder.apply { mkdirs() }, name)
        file.writeBytes(ByteArray(bytes))
        file.setLastModified(addedSeconds * 1000)
        durationMs?.let { ShadowMediaMetadataRetriever.addMetadata(file.path, METADATA_KEY_DURATION, it) }
    }

    @Test
    fun listsRecordingsAndScreenshotsOfTheAppsFoldersNewestFirst() {
        write(Repo.recordingsFolder(), "clip1.mp4", 2048, 1_699_963_200, "3723000")
        write(Repo.recordingsFolder(), "clip2.mp4", 4096, 1_699_963_300, "65000")
        write(Repo.recordingsFolder().parentFile!!, "elsewhere.mp4", 1, 1_699_963_400, "1000")
        write(Repo.screenshotsFolder(), "shot.png", 100, 1_699_963_200)

        viewModel.getAllRecordings()
        viewModel.getAllScreenShots()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf(Triple("clip2.mp4", "0:01:05", "4096"), Triple("clip1.mp4", "1:02:03", "2048")),
            viewModel.getRecordingsLive().value!!.map { Triple(it.name, it.duration, it.size) }
        )
        val shot = viewModel.screenShotLive.value!!.single()
        assertEquals(File(Repo.screenshotsFolder(), "shot.png").absolutePath, shot.data)
        assertEquals("14/11/2023", shot.duration.take(10))
    }

    @Test
    fun emptyFolderGivesAnEmptyListFromABackgroundLoad() {
        Repo.recordingsFolder().mkdirs()

        runBlocking { viewModel.getRecordings() }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(emptyList<Any>(), viewModel.getRecordingsLive().value)
    }
}
