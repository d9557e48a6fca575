package com.lorvilia.mobikul.pos.connections

import com.pixplicity.easyprefs.library.Prefs
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the e-invoicing API client. Its base URL is the setting ZATCA_BASE_URL (Prefs), this
 * machine unless set.
 */
object ApiUtils {
    const val ZATCA_BASE_URL = "zatca_base_url"

    fun getZatcaApiService(): ZatcaAPIService {
        return Retrofit.Builder()
            .baseUrl(Prefs.getString(ZATCA_BASE_URL, "http://127.0.0.1:8080/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ZatcaAPIService::class.java)
    }
}
