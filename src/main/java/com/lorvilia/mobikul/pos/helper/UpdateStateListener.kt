/*
 * Reacts to Play Core in-app update install progress for an activity. It shows a toast when the
 * download finishes, unregisters itself once installation is reported, and logs every other
 * status.
 */
package com.lorvilia.mobikul.pos.helper

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

/**
 * The manager comes from a lambda, so it is looked up only when unregistering, and a null result
 * skips the unregister.
 */
class UpdateStateListener(private val context: AppCompatActivity, private val getAppUpdateManager: () -> AppUpdateManager?) : InstallStateUpdatedListener {
    
    override fun onStateUpdate(state: InstallState) {
        when {
            state.installStatus() == InstallStatus.DOWNLOADED -> ToastHelper.showToast(context, "Update completed")
            // Once installed, the listener is no longer needed
            state.installStatus() == InstallStatus.INSTALLED -> getAppUpdateManager.invoke()?.unregisterListener(this)
            else -> Log.i("", "InstallStateUpdatedListener: state: " + state.installStatus())
        }
    }
    
}
