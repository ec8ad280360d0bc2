package com.example.screenrecorder.Modules

import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.view.TextureView
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ToggleButton
import com.example.screenrecorder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadows.ShadowCamera

@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class CameraActivityTest {
    private fun addCamera(id: Int, facing: Int) =
        ShadowCamera.addCameraInfo(id, Camera.CameraInfo().also { it.facing = facing })

    @Test
    fun previewStartsOnTheFrontCameraSwitchesToTheBackAndCloses() {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK)
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT)
        val activity = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        val windows = Shadow.extract<ShadowWindowManagerImpl>(RuntimeEnvironment.getApplication().getSystemService(WindowManager::class.java))
        val overlay = windows.views.single { it.id == R.id.main_layout }
        val finder = overlay.findViewById<TextureView>(R.id.view_finder123)
        // No GPU here makes the texture available; the device would make this call.
        finder.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 160, 213)
        assertEquals(1, ShadowCamera.getLastOpenedCameraId())

        overlay.findViewById<ToggleButton>(R.id.switchCamera).performClick()
        assertEquals(0, ShadowCamera.getLastOpenedCameraId())

        overlay.findViewById<ImageView>(R.id.btn_close).performClick()
        assertTrue(activity.isFinishing)
        assertTrue(windows.views.none { it.id == R.id.main_layout })
    }
}
