/*
 * Turns a database exporter's result into a long toast with a fixed success or failure message,
 * posted to the UI thread.
 */
package com.lorvilia.mobikul.pos.handlers

import android.widget.Toast
import com.android.dbexporterlibrary.ExporterListener
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.helper.ToastHelper

class ExportDBExportListener(private val handler: OtherActivityHandler) : ExporterListener {
    /**
     * Casting handler.context to BaseActivity throws if it is some other context; the library's
     * message string is not shown.
     */
    override fun success(s: String) {
        (handler.context as BaseActivity).runOnUiThread { ToastHelper.showToast(handler.context, handler.context.getString(R.string.db_exported), Toast.LENGTH_LONG) }
    }

    override fun fail(s: String, s1: String) {
        (handler.context as BaseActivity).runOnUiThread { ToastHelper.showToast(handler.context, handler.context.getString(R.string.db_export_failed), Toast.LENGTH_LONG) }
    }

}
