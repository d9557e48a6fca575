package com.lorvilia.mobikul.pos.handlers

import com.android.dbexporterlibrary.ExporterListener

// Results of this export are ignored.
class ExportDBGdriveExportListener : ExporterListener {
    /**
     * Neither callback shows a toast, sets a flag or switches thread.
     */
    override fun success(s: String) {
    }

    override fun fail(s: String, s1: String) {
    }

}
