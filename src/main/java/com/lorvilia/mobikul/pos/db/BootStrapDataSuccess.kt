/*
 * Ignores the task's return value and hands the whole shared result map to the callback.
 */
package com.lorvilia.mobikul.pos.db

import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import kotlin.jvm.internal.Ref

internal class BootStrapDataSuccess(
    private val dataBaseCallBack: DataBaseCallBack?,
    private val resultSet: Ref.ObjectRef<HashMap<String, Any?>>
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        dataBaseCallBack?.onSuccess(resultSet.element, "Tag updated")
    }

}
