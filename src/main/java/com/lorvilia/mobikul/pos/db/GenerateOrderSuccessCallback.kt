package com.lorvilia.mobikul.pos.db

import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import kotlin.jvm.internal.Ref

internal class GenerateOrderSuccessCallback(private val dataBaseCallBack: DataBaseCallBack?, private val orderId: Ref.ObjectRef<Long>) : Function1<Unit, Unit> {
    /**
     * Passes on the row id stored by GenerateOrderSaveAction. It is unset if the insert failed.
     */
    override fun invoke(it: Unit) {
        dataBaseCallBack?.onSuccess(orderId.element, "")
    }
}
