/*
 * Cancels the party behind a link UUID by handing it straight to the parties repository, so
 * callers get either a restricted-API failure or Unit, with no extra checks or mapping.
 */
package com.galrotro.parties.core.logic

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.parties.core.repository.PartiesRepository
import javax.inject.Inject

interface CancelPartyLogic {

    suspend operator fun invoke(partyLinkUuid: String): Either<GalroTroRestrictedApiFailureDomain.Failure, Unit>

    class Impl @Inject constructor(private val repository: PartiesRepository) : CancelPartyLogic {
        override suspend fun invoke(partyLinkUuid: String) = repository.cancelParty(partyLinkUuid)
    }
}
