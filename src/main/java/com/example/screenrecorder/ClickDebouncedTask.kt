/*
 * A TimerTask that, when its timer fires, puts actionIntent back as the click handler of viewId in
 * views. The change appears only once views is applied again.
 */
package com.example.screenrecorder

import android.app.PendingIntent
import android.util.Log
import android.widget.RemoteViews
import java.util.TimerTask

class ClickDebouncedTask (private val time: Long, private val views: RemoteViews, private val viewId: Int, private val actionIntent: PendingIntent) : TimerTask() {
    override fun run() {
        Log.e("TESTTAG1", "ClickDebounced: $time")
        views.setOnClickPendingIntent(viewId, actionIntent)
    }
}
