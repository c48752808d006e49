/*
 * Declares the host-side party contract of create, cancel, fetch and remove-guest calls, each
 * suspending and returning Either with a restricted-API failure on the left.
 */
package com.galrotro.parties.core.repository

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.party.PartyClaimTicketsRequest
import com.galrotro.domain.common.model.party.PartyResponse

interface PartiesRepository {

    /**
     * Tickets arrive as string/boolean pairs, while PartiesApi.createParty takes a
     * PartyTicketsRequest body.
     */
    suspend fun createParty(tickets: List<Pair<String, Boolean>>): Either<GalroTroRestrictedApiFailureDomain.Failure, PartyResponse>

    /**
     * Success carries only Unit, matching PartiesApi.cancelParty, which returns no body.
     */
    suspend fun cancelParty(partyLinkUuid: String): Either<GalroTroRestrictedApiFailureDomain.Failure, Unit>

    suspend fun getParty(partyLinkUuid: String): Either<GalroTroRestrictedApiFailureDomain.Failure, PartyResponse>

    suspend fun removeGuests(
        partyLinkUuid: String,
        claimTickets: PartyClaimTicketsRequest
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, PartyResponse>
}
