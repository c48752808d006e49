/*
 * Acts as a suspending predicate over observed party results for one event id, checking the
 * invalidEvents collection shared through the effects object on each call.
 */
package com.galrotro.parties.presentation

import arrow.core.Either
import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.parties.core.entity.PartiesEvent
import com.galrotro.parties.core.failure.PartyObservationFailure

// Lets updates through only while the event has not been marked invalid.
internal class PartiesOverviewEffectsObservePartyOverviewDataClosure1x1(
    private val effects: PartiesOverviewEffects,
    private val eventId: Long,
) : suspend (Either<out FailureDomain<out PartyObservationFailure>, PartiesEvent>) -> Boolean {
    /**
     * The result is ignored, whether failure or success; with eventId 7, once invalidEvents
     * contains 7, every later result yields false.
     */
    override suspend fun invoke(
        either: Either<out FailureDomain<out PartyObservationFailure>, PartiesEvent>,
    ): Boolean = !effects.invalidEvents.contains(eventId)
}
