/*
 * Fetches a Google Pay passes response for a caller-supplied API URL.
 */
package com.galrotro.android.dayofevent.eventtickets.api

import com.galrotro.domain.common.model.tickets.GooglePayPassesResponse

import io.reactivex.Single

interface GooglePayPassesApi {
    fun googlePayPasses(
        apiUrl: String,
    ): Single<GooglePayPassesResponse>
}
