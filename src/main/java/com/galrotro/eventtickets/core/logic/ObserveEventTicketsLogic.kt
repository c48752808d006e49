/*
 * Streams ticket data for one event by passing the id straight to EventTicketsRepository; failures
 * arrive as Left values in the flow, not as thrown errors.
 */
package com.galrotro.eventtickets.core.logic

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain.Failure
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.eventtickets.core.repository.EventTicketsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

interface ObserveEventTicketsLogic {
  suspend operator fun invoke(eventId: Long): Flow<Either<Failure, EventTicketsResponse>>

  class Impl @Inject constructor(private val repository: EventTicketsRepository) :
    ObserveEventTicketsLogic {
    // No filtering or caching happens here; the repository decides every emission.
    override suspend fun invoke(eventId: Long): Flow<Either<Failure, EventTicketsResponse>> =
      repository.observeEventTickets(eventId)
  }
}
