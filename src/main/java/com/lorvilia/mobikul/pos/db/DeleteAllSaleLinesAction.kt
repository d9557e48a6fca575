/*
 * Deletes all sale lines related to one record id through BaseActivity's database, as a function
 * object that returns a fixed string.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.utils.MCLog

class DeleteAllSaleLinesAction(private val context: Context?, private val recordId: String) :
    () -> String {

    override fun invoke(): String {

        (context as BaseActivity).db.salesLinesDao().deleteRelatedLines(recordId)
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }

}
