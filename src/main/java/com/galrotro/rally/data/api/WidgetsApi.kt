/*
 * Retrofit endpoint that GETs event_widgets/{eventId}, with the event id in the path and the
 * version in the venuenext_version query parameter, and decodes the body as WidgetsResponse.
 */
package com.galrotro.rally.data.api

import com.galrotro.android.json.Lenient
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface WidgetsApi {
    @Lenient
    @GET("event_widgets/{eventId}")
    suspend fun fetchWidgets(
        @Path("eventId") eventId: Long,
        @Query("venuenext_version") venueNextVersion: String
    ): WidgetsResponse
}
