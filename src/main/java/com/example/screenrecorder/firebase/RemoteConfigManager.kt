/*
 * Wraps the default FirebaseRemoteConfig singleton: callers fetch and activate, may register for
 * key-filtered real-time updates, then read activated values.
 */
package com.example.screenrecorder.firebase

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

/** Fetches the app's Remote Config and passes on real-time updates of the keys the app reads. */
class RemoteConfigManager {
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    fun fetchRemoteConfig(onDone: (Boolean) -> Unit) {
        // onDone receives only whether the task succeeded; the task's own Boolean, saying whether
        // fetched values were activated, is not read.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task -> onDone(task.isSuccessful) }
    }

    fun addConfigUpdateListener(keys: Set<String>, onUpdate: (Set<String>) -> Unit, onError: (Exception) -> Unit) {
        remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                // Keeps only the caller's keys: keys {a, b} with updated {b, c} give {b}; an empty
                // result skips activation and the callback.
                val updated = configUpdate.updatedKeys.intersect(keys)
                // onUpdate runs once activate completes, whether or not activation succeeded.
                if (updated.isNotEmpty()) remoteConfig.activate().addOnCompleteListener { onUpdate.invoke(updated) }
            }

            override fun onError(error: FirebaseRemoteConfigException) = onError.invoke(error)
        })
    }

    fun getBoolean(key: String) = remoteConfig.getBoolean(key)

    fun getString(key: String) = remoteConfig.getString(key)
}
