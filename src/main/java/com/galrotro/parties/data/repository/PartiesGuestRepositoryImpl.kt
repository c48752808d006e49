/*
 * Implements the guest repository over PartiesApi, turning exceptions thrown by the Retrofit call
 * into Either through the injected failure mapper.
 */
package com.galrotro.parties.data.repository

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.party.PartyClaimTicketsRequest
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.parties.core.repository.PartiesGuestRepository
import com.galrotro.parties.data.api.PartiesApi
import javax.inject.Inject

class PartiesGuestRepositoryImpl @Inject constructor(
    private val partiesApi: PartiesApi,
    private val errorMapper: GalroTroRestrictedApiFailureMapper
) : PartiesGuestRepository {
    override suspend fun leaveParty(
        partyLinkUuid: String,
        claimTickets: PartyClaimTicketsRequest
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, PartyResponse> {
        // runCatching catches any Throwable from the HTTP call, such as an HttpException for a
        // non-2xx status; fold wraps the PartyResponse as Right and passes the throwable to
        // mapFromThrowable for the Left.
        return runCatching { partiesApi.claimTickets(partyLinkUuid, claimTickets) }
            .fold({ it.right() }, { errorMapper.mapFromThrowable(it).left() })
    }
}
