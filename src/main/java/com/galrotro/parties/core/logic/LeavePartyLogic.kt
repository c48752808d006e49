/*
 * Lets a guest leave a party by passing the link UUID and the ticket claim request unchanged to
 * the guest repository, and returns its PartyResponse or restricted-API failure as is.
 */
package com.galrotro.parties.core.logic

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.party.PartyClaimTicketsRequest
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.parties.core.repository.PartiesGuestRepository
import javax.inject.Inject

interface LeavePartyLogic {

    suspend operator fun invoke(
        partyLinkUuid: String,
        claimTickets: PartyClaimTicketsRequest,
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, PartyResponse>

    class Impl @Inject constructor(private val repository: PartiesGuestRepository) : LeavePartyLogic {
        // Goes through PartiesGuestRepository, while cancel, create and guest removal use
        // PartiesRepository.
        override suspend fun invoke(partyLinkUuid: String, claimTickets: PartyClaimTicketsRequest) =
            repository.leaveParty(partyLinkUuid, claimTickets)
    }
}
