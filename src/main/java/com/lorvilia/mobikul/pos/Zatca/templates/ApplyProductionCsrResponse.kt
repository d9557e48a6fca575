/*
 * Waits for the production CSR response in the ref and writes its secret, token and request ID
 * into the same supplier fields that the compliance response fills.
 */
package com.lorvilia.mobikul.pos.Zatca.templates

import com.lorvilia.mobikul.pos.Zatca.ZCompinaceResponse
import kotlinx.coroutines.Deferred
import kotlin.jvm.internal.Ref

suspend fun applyProductionCsrResponse(
    productionCsr: Ref.ObjectRef<Deferred<retrofit2.Response<ZCompinaceResponse>>>,
    props: ZTcTemplate.ZATCASimplifiedInvoiceProps
) {
    val response = productionCsr.element.await()
    // A null body sets all three fields to null.
    props.egs_infoSuplier.compliance_api_secret = response.body()?.secret
    props.egs_infoSuplier.compliance_certificate = response.body()?.binarySecurityToken
    props.egs_infoSuplier.compliance_api_requestID = response.body()?.requestID
}
