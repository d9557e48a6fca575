/*
 * Waits for the report submission in the ref and shows a "Reported" toast through the application
 * context only when the status code is exactly 200.
 */
package com.lorvilia.mobikul.pos.Zatca.templates

import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.Zatca.ReportResponse
import kotlinx.coroutines.Deferred
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun showReportToast(report: Ref.ObjectRef<Deferred<Response<ReportResponse>>>): Unit {

    val response = report.element.await()
    // Any other status, including other 2xx codes such as 202, shows nothing.
    if (response.code() == 200)
        ToastUtil.show(PosApplication.getInsntance(), "Reported")
}
