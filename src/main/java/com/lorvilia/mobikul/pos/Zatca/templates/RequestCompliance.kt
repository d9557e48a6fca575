/*
 * Wraps the supplier's CSR in a request and sends it through the ZATCA API service, returning the
 * raw Retrofit response for the caller to check.
 */
package com.lorvilia.mobikul.pos.Zatca.templates

import com.lorvilia.mobikul.pos.Zatca.ZCompinaceResponse
import com.lorvilia.mobikul.pos.Zatca.ZatcaRequest
import com.lorvilia.mobikul.pos.connections.ApiUtils
import retrofit2.Response

suspend fun requestCompliance(props: ZTcTemplate.ZATCASimplifiedInvoiceProps): Response<ZCompinaceResponse> {
    val zatcaApi = ApiUtils.getZatcaApiService()
    val request = ZatcaRequest(
        props.egs_infoSuplier.csr ?: ""
    )
    return zatcaApi.compliance(
        "123345".toInt(),
        request
    )
}
