/*
 * Forwards each observed party result, failure or event, to the dispatch callback after converting
 * it into a single parties overview message.
 */
package com.galrotro.parties.presentation

import arrow.core.Either
import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.parties.core.entity.PartiesEvent
import com.galrotro.parties.core.failure.PartyObservationFailure

internal class PartiesOverviewEffectsObservePartyOverviewDataClosure1x2(
    private val dispatch: (PartiesOverviewMessage) -> Unit,
    private val effects: PartiesOverviewEffects,
) : suspend (Either<FailureDomain<PartyObservationFailure>, PartiesEvent>) -> Unit {
    override suspend fun invoke(
        either: Either<FailureDomain<PartyObservationFailure>, PartiesEvent>,
    ) {
        // The conversion is resolved with effects as the implicit receiver, so it can use the
        // effects object's members; dispatch runs once per result.
        dispatch(with(effects) { either.foldToPartiesOverviewMessage() })
    }
}
