/*
 * Contract for one event's ticket data: observe yields a stream of results, and refresh requests a
 * reload and reports only success or Failure.
 */
package com.galrotro.eventtickets.core.repository

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain.Failure
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import kotlinx.coroutines.flow.Flow

interface EventTicketsRepository {
  suspend fun observeEventTickets(eventId: Long): Flow<Either<Failure, EventTicketsResponse>>
  suspend fun refreshEventTickets(eventId: Long): Either<Failure, Unit>
}
