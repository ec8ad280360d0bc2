package com.example.screenrecorder

import android.content.Intent
import android.media.projection.IMediaProjection
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import java.lang.reflect.Proxy

/** What the system's capture-consent dialog returns: an Intent holding the device's projection token. */
fun projectionConsent(): Intent {
    val token = Binder()
    val projection = Proxy.newProxyInstance(IMediaProjection::class.java.classLoader, arrayOf(IMediaProjection::class.java)) { _, method, _ ->
        when (method.returnType) {
            IBinder::class.java -> token
            java.lang.Boolean.TYPE -> true
            Integer.TYPE -> 0
            java.lang.Long.TYPE -> 0L
            else -> null
        }
    } as IMediaProjection
    token.attachInterface(projection, "android.media.projection.IMediaProjection")
    return Intent().putExtras(Bundle().apply { putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", token) })
}

/** Reads a private field of the app's object (the recorder or image reader a device would feed). */
@Suppress("UNCHECKED_CAST")
fun <T> Any.field(name: String): T = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

/** Lets bindService reach the app's real recording service, as the system would. */
fun bindRecordingService(): ScreenRecordingService {
    val app = org.robolectric.RuntimeEnvironment.getApplication()
    val service = org.robolectric.Robolectric.buildService(ScreenRecordingService::class.java).create().get()
    org.robolectric.Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
        android.content.ComponentName(app, ScreenRecordingService::class.java), service.onBind(Intent()))
    return service
}

/** As on a device, Movies/ and Pictures/ lie in the storage root FileProvider's external-path names; its cached roots of earlier tests are dropped. */
fun sharedStorageRoot() {
    org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(com.example.screenrecorder.mvvm.Repo.recordingsFolder().parentFile!!.parentFile!!.toPath())
    (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
}

/** The service's state lives in its companion, which outlives a test: each test starts idle. */
fun resetRecordingState() {
    ScreenRecordingService.isRecording = false
    ScreenRecordingService.isPaused = false
    ScreenRecordingService.storedData = null
    ScreenRecordingService.countDown = false
}

/** Idles the main looper until [done] holds, for at most 5 s, so that what a background thread posts arrives. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!done() && System.currentTimeMillis() < end) org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
}
