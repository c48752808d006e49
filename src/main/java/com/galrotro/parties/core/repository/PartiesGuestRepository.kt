/*
 * Declares a guest-side repository contract whose single suspend call yields either a
 * restricted-API failure or a party response.
 */
package com.galrotro.parties.core.repository

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.party.PartyClaimTicketsRequest
import com.galrotro.domain.common.model.party.PartyResponse

interface PartiesGuestRepository {

    /**
     * The shown implementation sends this request to PartiesApi.claimTickets.
     */
    suspend fun leaveParty(
        partyLinkUuid: String,
        claimTickets: PartyClaimTicketsRequest
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, PartyResponse>
}
