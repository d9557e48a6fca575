/*
 * Waits for the pending compliance response held in the ref, logs its error body, then copies the
 * token, secret and request ID from its body into the supplier info on props.
 */
package com.lorvilia.mobikul.pos.Zatca.templates

import com.lorvilia.mobikul.pos.Zatca.ZCompinaceResponse
import com.lorvilia.mobikul.pos.utils.MCLog
import kotlinx.coroutines.Deferred
import kotlin.jvm.internal.Ref

suspend fun applyComplianceResponse(
    compliance: Ref.ObjectRef<Deferred<retrofit2.Response<ZCompinaceResponse>>>,
    props: ZTcTemplate.ZATCASimplifiedInvoiceProps
) {
    val response = compliance.element.await()
    // Retrofit gives no error body on success, so an empty string is logged then.
    MCLog.d("Error--------", response?.errorBody()?.string() ?: "")
    // A null body sets all three fields to null, replacing any earlier values.
    props.egs_infoSuplier.compliance_certificate = response.body()?.binarySecurityToken
    props.egs_infoSuplier.compliance_api_secret = response.body()?.secret
    props.egs_infoSuplier.compliance_api_requestID = response.body()?.requestID
}
