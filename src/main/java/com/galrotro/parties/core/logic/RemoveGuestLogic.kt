/*
 * Removes guests from a party by forwarding the link UUID and a ticket claim request to the
 * parties repository, and returns its PartyResponse or restricted-API failure without change.
 */
package com.galrotro.parties.core.logic

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.party.PartyClaimTicketsRequest
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.parties.core.repository.PartiesRepository
import javax.inject.Inject

interface RemoveGuestLogic {

    suspend operator fun invoke(
        partyLinkUuid: String,
        claimTickets: PartyClaimTicketsRequest,
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, PartyResponse>

    class Impl @Inject constructor(private val repository: PartiesRepository) : RemoveGuestLogic {
        // Nothing is checked here, so an empty or invalid claim request is handled only by the
        // repository.
        override suspend fun invoke(partyLinkUuid: String, claimTickets: PartyClaimTicketsRequest) =
            repository.removeGuests(partyLinkUuid, claimTickets)
    }
}
