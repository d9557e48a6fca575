package com.lorvilia.mobikul.pos.db

import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import kotlin.jvm.internal.Ref

internal class GenerateOrderSuccessCallback(private val dataBaseCallBack: DataBaseCallBack?, private val orderId: Ref.ObjectRef<Long>) : Function1<Unit, Unit> {
    /**
     * Passes on the row id stored by GenerateOrderSaveAction. It is unset if the insert failed,
     * and then the failure is reported instead.
     */
    override fun invoke(it: Unit) {
        orderId.element?.let { dataBaseCallBack?.onSuccess(it, "") } ?: dataBaseCallBack?.onFailure(0, "")
    }
}
