/*
 * Turns each parties API call into an Either, so callers get a PartyResponse (or Unit) on the
 * right or a mapped domain failure on the left instead of an exception. Create, get and
 * remove-guest calls share foldIntoPartyOrError, while cancel repeats the same runCatching pattern
 * because it has no response to return. errorMapper is the only route in this class from a thrown
 * error to a failure value.
 */
package com.galrotro.parties.data.repository

import arrow.core.Either
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.party.PartyClaimTicketsRequest
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.party.PartyTicketRequest
import com.galrotro.domain.common.model.party.PartyTicketsRequest
import com.galrotro.parties.core.repository.PartiesRepository
import com.galrotro.parties.data.api.PartiesApi
import javax.inject.Inject

class PartiesRepositoryImpl @Inject constructor(
    private val partiesApi: PartiesApi,
    private val errorMapper: GalroTroRestrictedApiFailureMapper
) : PartiesRepository {

    override suspend fun createParty(
        tickets: List<Pair<String, Boolean>>
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, PartyResponse> = foldIntoPartyOrError {
        // Each pair becomes one PartyTicketRequest in list order, first component then second,
        // e.g. ("a", true) gives PartyTicketRequest("a", true); an empty list sends an empty
        // request.
        partiesApi.createParty(PartyTicketsRequest(tickets.map { PartyTicketRequest(it.first, it.second) }))
    }

    override suspend fun getParty(
        partyLinkUuid: String
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, PartyResponse> = foldIntoPartyOrError {
        partiesApi.getParty(partyLinkUuid)
    }

    override suspend fun cancelParty(
        partyLinkUuid: String
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, Unit> = runCatching {
        // Whatever the API returns is discarded, so success always yields Right(Unit).
        partiesApi.cancelParty(partyLinkUuid)
    }.fold(
        onSuccess = { Either.right(Unit) },
        onFailure = { Either.left(errorMapper.mapFromThrowable(it)) },
    )

    override suspend fun removeGuests(
        partyLinkUuid: String,
        claimTickets: PartyClaimTicketsRequest
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, PartyResponse> = foldIntoPartyOrError {
        // The caller's request object is passed unchanged to the claimTickets endpoint.
        partiesApi.claimTickets(partyLinkUuid, claimTickets)
    }

    // Runs the API call and maps any thrown error into a domain failure
    private suspend fun foldIntoPartyOrError(
        block: suspend () -> PartyResponse
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, PartyResponse> = runCatching {
        block()
    }.fold(
        onSuccess = { Either.right(it) },
        onFailure = { Either.left(errorMapper.mapFromThrowable(it)) },
    )
}
