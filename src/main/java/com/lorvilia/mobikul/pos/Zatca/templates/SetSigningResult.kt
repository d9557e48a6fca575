/*
 * Suspends until the signing job in the ref finishes, then stores its result on props.
 */
package com.lorvilia.mobikul.pos.Zatca.templates

import com.lorvilia.mobikul.pos.Zatca.egs.einvoicing.signing.service.model.InvoiceSigningResult
import kotlinx.coroutines.Deferred
import kotlin.jvm.internal.Ref

suspend fun setSigningResult(
    signServ: Ref.ObjectRef<Deferred<InvoiceSigningResult>>,
    props: ZTcTemplate.ZATCASimplifiedInvoiceProps
) {
    // If the signing job failed, await rethrows its exception and props is left unchanged.
    val result = signServ.element.await()
    props.signignResult = result
}
