/*
 * Retrofit interface for the party endpoints; each call suspends, throws on failure instead of
 * wrapping it, and maps the body into PartyResponse, except for cancel.
 */
package com.galrotro.parties.data.api

import com.galrotro.domain.common.model.party.PartyClaimTicketsRequest
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.party.PartyTicketsRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PartiesApi {

    @POST("parties")
    suspend fun createParty(@Body tickets: PartyTicketsRequest): PartyResponse

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than appending
     * it to the base URL's path.
     */
    @POST("/parties/{party_link_uuid}/claim_tickets")
    suspend fun claimTickets(
        @Path("party_link_uuid") partyLinkUuid: String,
        @Body claimTicketsRequest: PartyClaimTicketsRequest
    ): PartyResponse

    @GET("parties/{party_link_uuid}")
    suspend fun getParty(@Path("party_link_uuid") partyLinkUuid: String): PartyResponse

    @DELETE("parties/{party_link_uuid}")
    suspend fun cancelParty(
        @Path("party_link_uuid") partyLinkUuid: String
    )
}
