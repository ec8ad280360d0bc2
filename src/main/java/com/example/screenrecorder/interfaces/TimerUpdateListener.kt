package com.example.screenrecorder.interfaces

/** Told each second of recording. */
interface TimerUpdateListener {
    fun onTimerUpdate(timeInSeconds: Long)
}
