/*
 * Passes the URL straight to CoreGalroTroApi with no mapping or error handling, so its Single is
 * returned as is.
 */
package com.galrotro.android.dayofevent.eventtickets.api

import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.domain.common.model.tickets.GooglePayPassesResponse

import io.reactivex.Single

internal class GooglePayPassesApiImpl(
    val coreGalroTroApi: CoreGalroTroApi,
) : GooglePayPassesApi {
    override fun googlePayPasses(
        apiUrl: String,
    ): Single<GooglePayPassesResponse> {
        return coreGalroTroApi.googlePayPasses(apiUrl)
    }
}
