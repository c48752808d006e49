/*
 * Turns the stream of event tickets for one event into a stream for a single party, pairing the
 * party with the event's title and venue. Each upstream emission is mapped on its own, so a
 * failure or a missing party yields a Left for that emission while later emissions can still
 * succeed. Every failure is built by the party observation failure mapper.
 */
package com.galrotro.parties.core.logic

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.eventtickets.core.logic.ObserveEventTicketsLogic
import com.galrotro.parties.core.entity.PartiesEvent
import com.galrotro.parties.core.failure.PartyObservationFailure
import com.galrotro.parties.core.failure.PartyObservationFailureMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

interface ObservePartyLogic {

    suspend operator fun invoke(eventId: Long, partyId: Long): Flow<Either<FailureDomain<PartyObservationFailure>, PartiesEvent>>

    class Impl @Inject constructor(
        private val observeEventTickets: ObserveEventTicketsLogic,
        private val partyObservationFailureMapper: PartyObservationFailureMapper
    ) : ObservePartyLogic {

        // Upstream failures are wrapped in AbstractFailureDomain before the mapper converts them.
        // On success, a null parties list, null data or no party with a matching id each give a
        // not-found failure carrying both ids.
        override suspend fun invoke(eventId: Long, partyId: Long) = observeEventTickets(eventId)
            .map { result ->
                result.fold(
                    ifLeft = { failure ->
                        partyObservationFailureMapper.createFromRestrictedNetworkFailure(
                            DomainFailure.AbstractFailureDomain(failure)
                        ).left()
                    },
                    ifRight = { eventTickets ->
                        val party = eventTickets.parties?.data?.find { it.id == partyId }
                        party?.let {
                            PartiesEvent(
                                party = party,
                                eventTitle = eventTickets.displayInfo?.title,
                                eventVenue = eventTickets.venue,
                            ).right()
                        } ?: partyObservationFailureMapper.createPartyNotFound(
                            eventId = eventId,
                            partyId = partyId
                        ).left()
                    },
                )
            }
    }
}
