/*
 * Both callbacks follow the same pattern: create a main-looper Handler, post a block that writes
 * the flag and shows the toast, and log any exception raised while posting. Toast text comes from
 * dbcsv.context.
 */
package com.lorvilia.mobikul.pos.handlers

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.android.dbexporterlibrary.ExporterListener
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.utils.MCLog

/**
 * Reports a CSV import outcome: sets handler.isDbImpoted and shows a toast, both posted to the main
 * looper.
 */
class ImportDBCSVExportListener(private val handler: OtherActivityHandler, private val dbcsv: OtherActivityHandler.ImportDBCSV) : ExporterListener {
    override fun success(s: String) {
        // Posting through the main looper keeps the flag write and the toast on the UI thread,
        // whatever thread the exporter calls from.
        val mainHandler = Handler(Looper.getMainLooper())
        try {
            // The try guards only the post call; an exception inside the posted block is thrown
            // later on the main thread.
            mainHandler.post {
                handler.isDbImpoted = true
                ToastHelper.showToast(dbcsv.context, dbcsv.context.getString(R.string.db_imported), Toast.LENGTH_LONG)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            MCLog.d("Error", e.localizedMessage)
        }
    }

    override fun fail(s: String, s1: String) {
        val mainHandler = Handler(Looper.getMainLooper())
        try {
            mainHandler.post {
                handler.isDbImpoted = false
                // Both library strings are appended directly after the resource text with no
                // separator.
                ToastHelper.showToast(dbcsv.context, dbcsv.context.getString(R.string.db_import_failed) + s + s1, Toast.LENGTH_LONG)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            MCLog.d("Error", e.localizedMessage)
        }
    }

}
