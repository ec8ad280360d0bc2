// Stand-in for Firebase Remote Config: the app ships no Firebase project, so there is no server.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class FirebaseRemoteConfigException(message: String) : Exception(message)

class ConfigUpdate(val updatedKeys: Set<String>)

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)
    fun onError(error: FirebaseRemoteConfigException)
}

class FirebaseRemoteConfig private constructor() {
    private var active = mapOf<String, String>()
    private var pushed: Map<String, String>? = null
    private val listeners = mutableListOf<ConfigUpdateListener>()

    /** With no server, a fetch always fails and the active values stay as they are. */
    fun fetchAndActivate(): Task<Boolean> =
        Tasks.forException(FirebaseRemoteConfigException("No Remote Config server"))

    fun activate(): Task<Boolean> {
        val values = pushed ?: return Tasks.forResult(false)
        active = values
        pushed = null
        return Tasks.forResult(true)
    }

    fun addOnConfigUpdateListener(listener: ConfigUpdateListener) {
        listeners += listener
    }

    fun getString(key: String): String = active[key] ?: ""

    fun getBoolean(key: String): Boolean = getString(key).lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    /** What a server's real-time update does: hands over a new config and names the changed keys. */
    fun serverPush(values: Map<String, String>) {
        pushed = values
        val changed = (values.keys + active.keys).filter { values[it] != active[it] }.toSet()
        listeners.toList().forEach { it.onUpdate(ConfigUpdate(changed)) }
    }

    companion object {
        private val instance = FirebaseRemoteConfig()
        @JvmStatic fun getInstance() = instance
    }
}
