/*
 * Decides whether a finished ticket load for one event still counts, reading the shared
 * invalidEvents collection of the effects object when invoked.
 */
package com.galrotro.parties.presentation

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.tickets.EventTicketsResponse

internal class PartiesCreationEffectsGetPartyCreationDataEffectClosure1x1(
    private val effects: PartiesCreationEffects,
    private val eventId: Long,
) : suspend (Either<GalroTroRestrictedApiFailureDomain.Failure, EventTicketsResponse>) -> Boolean {
    /**
     * The result is ignored: the answer is true only while eventId is absent from invalidEvents,
     * whether the load failed or succeeded.
     */
    override suspend fun invoke(
        result: Either<GalroTroRestrictedApiFailureDomain.Failure, EventTicketsResponse>,
    ): Boolean = effects.invalidEvents.contains(eventId).not()
}
