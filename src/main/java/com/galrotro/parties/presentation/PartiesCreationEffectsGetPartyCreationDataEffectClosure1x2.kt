/*
 * Turns a ticket-loading result, failure or success, into a single message and sends it through
 * the supplied dispatch function.
 */
package com.galrotro.parties.presentation

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.tickets.EventTicketsResponse

internal class PartiesCreationEffectsGetPartyCreationDataEffectClosure1x2(
    private val dispatch: (PartiesCreationMessage) -> Unit,
    private val effects: PartiesCreationEffects,
) : suspend (Either<GalroTroRestrictedApiFailureDomain.Failure, EventTicketsResponse>) -> Unit {
    override suspend fun invoke(
        result: Either<GalroTroRestrictedApiFailureDomain.Failure, EventTicketsResponse>,
    ) {
        // The with block is needed because foldToPartiesCreationLoadedMessage is called as an
        // extension inside PartiesCreationEffects, so it must run in that receiver scope.
        dispatch(
            with(effects) { result.foldToPartiesCreationLoadedMessage() },
        )
    }
}
