package com.lorvilia.mobikul.pos.utils

import android.app.IntentService
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Tasks
import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.handlers.OtherActivityHandler
import com.lorvilia.mobikul.pos.helper.AppSharedPref

/**
 * Uploads a backup to Google Drive in the background through the signed-in
 * PosApplication.mDriveServiceHelper: a JSON backup when the "is_json" extra is set, else the CSV
 * and images backup. The Drive file id of the last backup is kept, so the next one updates it.
 */
class UploadService : IntentService("UploadService") {

    override fun onHandleIntent(intent: Intent?) {
        val helper = PosApplication.mDriveServiceHelper ?: return
        val handler = OtherActivityHandler(this)
        val fileId = AppSharedPref.getGoogleDriveFiled(this, null)
        try {
            val id = if (intent?.getBooleanExtra("is_json", false) == true) {
                handler.exportGdriveJson()?.let { Tasks.await(helper.createFileOrUpdateJson(it, fileId)) }
            } else {
                handler.exportGdriveCSV()?.let { Tasks.await(helper.createFileOrUpdate(it, fileId)) }
            }
            if (id == null) {
                toast(R.string.db_export_failed)
                return
            }
            AppSharedPref.setGoogleDriveFiled(this, id)
            toast(R.string.db_exported)
        } catch (e: Exception) {
            MCLog.d("UploadService", e.toString())
            AppSharedPref.setGoogleDriveFiled(this, null)
            toast(R.string.db_export_failed)
        }
    }

    private fun toast(message: Int) {
        Handler(Looper.getMainLooper()).post { ToastUtil.show(applicationContext, getString(message)) }
    }
}
