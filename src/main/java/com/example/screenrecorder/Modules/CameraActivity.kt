/*
 * Shows a draggable camera preview in a window added through the WindowManager, not in the
 * activity's own layout, then sends this task to the back. The preview's TextureView drives the
 * camera: the camera opens when the surface appears and closes when it goes. The facing and on/off
 * toggles both go through openCamera, whose guards return early when a camera is open, the toggle
 * is off, or no surface exists. removeOverlay, reached from the close button or onDestroy,
 * releases the camera and detaches the window.
 */
package com.example.screenrecorder.Modules

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.example.screenrecorder.databinding.CameraFloatingLayoutBinding
import com.example.screenrecorder.overlayParams

/** The face camera: a movable camera preview drawn over other apps while the screen is recorded. */
@Suppress("DEPRECATION")
class CameraActivity : AppCompatActivity() {

    private lateinit var binding: CameraFloatingLayoutBinding
    private lateinit var overlayManager: WindowManager
    /**
     * Top-start gravity makes x and y offsets from the top-left corner, which the drag math
     * assumes; not focusable leaves key input to the app underneath.
     */
    private val params = overlayParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE).apply { gravity = Gravity.TOP or Gravity.START }
    /**
     * Null while closed; openCamera refuses to open a second one.
     */
    private var camera: Camera? = null
    private var previewTexture: SurfaceTexture? = null
    private var facing = Camera.CameraInfo.CAMERA_FACING_FRONT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started from the notification or the bubble, nothing has checked what home's switch asks for.
        if (!Settings.canDrawOverlays(this) ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Please grant all permissions", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        overlayManager = applicationContext.getSystemService(WINDOW_SERVICE) as WindowManager
        binding = CameraFloatingLayoutBinding.inflate(layoutInflater)
        binding.viewFinder123.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                previewTexture = surface
                openCamera()
            }
            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                closeCamera()
                previewTexture = null
                return true
            }
            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
        // A checked switch means back. The camera is closed first, since openCamera returns early
        // while one is open.
        binding.switchCamera.setOnCheckedChangeListener { _, back ->
            facing = if (back) Camera.CameraInfo.CAMERA_FACING_BACK else Camera.CameraInfo.CAMERA_FACING_FRONT
            closeCamera()
            openCamera()
        }
        // Checked means off, and openCamera also refuses while checked.
        binding.cameraOnOff.setOnCheckedChangeListener { _, off ->
            binding.rootContainer.visibility = if (off) View.GONE else View.VISIBLE
            if (off) closeCamera() else openCamera()
        }
        binding.btnClose.setOnClickListener {
            removeOverlay()
            finish()
        }
        binding.textMove.setOnTouchListener(object : View.OnTouchListener {
            // Raw screen coordinates are used because the view moves under the finger. E.g. x 100,
            // down at rawX 300, move to 350 gives x 150.
            private var startX = 0; private var startY = 0; private var touchX = 0f; private var touchY = 0f
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    startX = params.x; startY = params.y; touchX = event.rawX; touchY = event.rawY
                } else if (event.action == MotionEvent.ACTION_MOVE) {
                    params.x = startX + (event.rawX - touchX).toInt()
                    params.y = startY + (event.rawY - touchY).toInt()
                    overlayManager.updateViewLayout(binding.root, params)
                }
                // Returning true keeps the move events coming.
                return true
            }
        })
        overlayManager.addView(binding.root, params)
        // The preview stays over the other apps; this screen itself goes to the back.
        moveTaskToBack(true)
    }

    override fun onDestroy() {
        // binding is uninitialized when the permission check finished early.
        if (::binding.isInitialized) removeOverlay()
        super.onDestroy()
    }

    private fun removeOverlay() {
        closeCamera()
        // After the close button, finish reaches onDestroy and this runs again; the check keeps
        // the view from being removed twice.
        if (binding.root.isAttachedToWindow) overlayManager.removeView(binding.root)
    }

    private fun openCamera() {
        val texture = previewTexture ?: return
        if (camera != null || binding.cameraOnOff.isChecked) return
        val info = Camera.CameraInfo()
        // Takes the first camera with the wanted facing; with none, no preview opens.
        val id = (0 until Camera.getNumberOfCameras()).firstOrNull {
            Camera.getCameraInfo(it, info)
            info.facing == facing
        } ?: return
        camera = Camera.open(id).apply {
            // The rotation is fixed at 90 degrees whatever the device orientation.
            setDisplayOrientation(90)
            setPreviewTexture(texture)
            startPreview()
        }
    }

    private fun closeCamera() {
        camera?.apply { stopPreview(); release() }
        camera = null
    }
}
