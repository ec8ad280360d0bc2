package com.example.screenrecorder.inappupdate

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/** Runs a Play in-app update; a finished flexible download is announced by the "UPDATE_DOWNLOADED" broadcast. */
class InAppUpdateHelper(private val activity: Activity, private val updateType: Int) {
    private val appUpdateManager = AppUpdateManagerFactory.create(activity)

    private val listener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            activity.sendBroadcast(Intent("UPDATE_DOWNLOADED").setPackage(activity.packageName))
        }
    }

    fun checkForUpdate() {
        if (updateType == AppUpdateType.FLEXIBLE) appUpdateManager.registerListener(listener)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(updateType)) {
                appUpdateManager.startUpdateFlowForResult(info, activity, AppUpdateOptions.defaultOptions(updateType), REQUEST_CODE)
            }
        }
    }

    fun showUpdateSnackbarIfDownloaded(view: View) {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                Snackbar.make(view, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)
                    .setAction("RESTART") { appUpdateManager.completeUpdate() }
                    .show()
            }
        }
    }

    fun unregisterListener() = appUpdateManager.unregisterListener(listener)

    companion object {
        private const val REQUEST_CODE = 500
    }
}
