/*
 * Creates a party from a list of string and flag pairs by passing them unchanged to the parties
 * repository, which returns either a PartyResponse or a restricted-API failure.
 */
package com.galrotro.parties.core.logic

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.parties.core.repository.PartiesRepository
import javax.inject.Inject

interface CreatePartyLogic {

    suspend operator fun invoke(tickets: List<Pair<String, Boolean>>):
        Either<GalroTroRestrictedApiFailureDomain.Failure, PartyResponse>

    class Impl @Inject constructor(private val repository: PartiesRepository) : CreatePartyLogic {
        // The identity mapLeft leaves the failure exactly as the repository produced it.
        override suspend fun invoke(tickets: List<Pair<String, Boolean>>) =
            repository.createParty(tickets)
                .mapLeft { it }
    }
}
