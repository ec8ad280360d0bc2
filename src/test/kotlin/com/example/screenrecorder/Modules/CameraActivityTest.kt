package com.example.screenrecorder.Modules

import android.Manifest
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class CameraActivityTest {
    private fun addCamera(id: Int, facing: Int) =
        ShadowCamera.addCameraInfo(id, Camera.CameraInfo().also { it.facing = facing })

    private val app = RuntimeEnvironment.getApplication()
    private val windows get() = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))

    @Test
    fun previewStartsOnTheFrontCameraSwitchesToTheBackAndCloses() {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK)
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowSettings.setCanDrawOverlays(true)
        val activity = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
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

    /** Started from the notification or the bubble, nothing has asked for the camera or the overlay. */
    @Test
    fun withoutTheCameraOrTheOverlayPermissionItFinishesAndOpensNothing() {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_FRONT)
        ShadowSettings.setCanDrawOverlays(true)
        assertTrue(Robolectric.buildActivity(CameraActivity::class.java).setup().get().isFinishing)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowSettings.setCanDrawOverlays(false)
        assertTrue(Robolectric.buildActivity(CameraActivity::class.java).setup().get().isFinishing)
        assertTrue(windows.views.none { it.id == R.id.main_layout })
        assertEquals("Please grant all permissions", ShadowToast.getTextOfLatestToast())
    }
}
