package com.example.screenrecorder.interfaces

/** Told each second of recording; called off the main thread. */
interface TimerUpdateListener {
    fun onTimerUpdate(timeInSeconds: Long)
}
