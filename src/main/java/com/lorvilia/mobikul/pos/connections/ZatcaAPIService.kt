/*
 * Declares the Retrofit endpoints for a compliance and reporting API: two onboarding calls to
 * compliance and production/csids, a compliance check of an invoice, and single-invoice reporting.
 * Every call is a suspend function that returns Response, so non-2xx replies come back as values
 * for the caller to inspect rather than as thrown exceptions. Paths resolve against the base URL
 * of the Retrofit instance that builds this interface.
 */
package com.lorvilia.mobikul.pos.connections

import com.lorvilia.mobikul.pos.Zatca.ReportResponse
import com.lorvilia.mobikul.pos.Zatca.ZCompinaceResponse
import com.lorvilia.mobikul.pos.Zatca.ZComplianceCheck
import com.lorvilia.mobikul.pos.Zatca.ZatcaRequest
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface ZatcaAPIService {
    /**
     * Typed variant: sends the OTP as a header, and the converter serializes the ZatcaRequest
     * body.
     */
    @POST("compliance")
    @Headers("Accept: application/json", "Accept-Version:V2", "Accept-Language: en")
    suspend fun compliance(@Header("OTP") otp: Int,  @Body body: ZatcaRequest): Response<ZCompinaceResponse>
    /**
     * This overload sends a prebuilt RequestBody exactly as given, with no OTP header.
     */
    @POST("compliance")
    @Headers("Accept: application/json", "Accept-Version:V2", "Accept-Language: en")
    suspend fun compliance(@Body body: RequestBody): Response<ZCompinaceResponse>
    /**
     * Clearance-Status is always 0, and the Authorization value is sent exactly as passed in.
     */
    @POST("compliance/invoices")
    @Headers("Accept: application/json", "Accept-Version:V2", "Accept-Language: en", "Clearance-Status: 0")
    suspend fun complianceCheck(@Header("Authorization") authorization: String,
    @Body body: ZatcaRequest): Response<ZComplianceCheck>

    @POST("production/csids")
    @Headers(
        "Accept: application/json",
        "Accept-Version:V2",
        "Accept-Language: en",
        "Clearance-Status: 0"
    )
    suspend fun productionCsids(
        @Header("Authorization") authorization: String,
        @Body body: RequestBody
    ): Response<ZCompinaceResponse>


    @POST("invoices/reporting/single")
    @Headers(
        "Accept: application/json",
        "Accept-Version:V2",
        "Accept-Language: en",
        "Clearance-Status: 0"
    )
    suspend fun report(
        @Header("Authorization") authorization: String,
        @Body body: RequestBody
    ): Response<ReportResponse>
}
