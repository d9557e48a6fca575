/*
 * Ignores its input, passes the held sales line to the optional callback with an empty message,
 * and returns an empty string.
 */
package com.lorvilia.mobikul.pos.db

import com.lorvilia.mobikul.pos.db.entity.SalesLines
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class UpdateSaleLinesCallback(private val dataBaseCallBack: DataBaseCallBack?, private val data: SalesLines) : (String) -> String {
    override fun invoke(it: String): String {
        dataBaseCallBack?.onSuccess(data, "")
        return ""
    }
}
