/*
 * Suspends until the compliance-check request held in the ref completes, then returns the raw
 * Retrofit response without checking its status.
 */
package com.lorvilia.mobikul.pos.Zatca.templates

import com.lorvilia.mobikul.pos.Zatca.ZComplianceCheck
import kotlinx.coroutines.Deferred
import kotlin.jvm.internal.Ref

suspend fun awaitComplianceCheck(verifyCompiance: Ref.ObjectRef<Deferred<retrofit2.Response<ZComplianceCheck>>>): retrofit2.Response<ZComplianceCheck> {
    return verifyCompiance.element.await()
}
