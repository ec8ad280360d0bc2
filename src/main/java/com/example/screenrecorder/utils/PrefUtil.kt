package com.example.screenrecorder.utils

import android.content.Context
import android.content.SharedPreferences

/** The app's settings and first-run flags, all in one preferences file. */
class PrefUtil(context: Context) {
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun getString(key: String, default: String): String = prefs.getString(key, default) ?: default

    fun setString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun getBool(key: String, default: Boolean = false): Boolean = prefs.getBoolean(key, default)

    fun setBool(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getInt(key: String, default: Int): Int = prefs.getInt(key, default)

    fun setInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    companion object {
        const val PREFS_NAME = "screen_recorder_prefs"
    }
}
