/*
 * Asks EventTicketsRepository to reload one event's tickets and reports only the outcome: Right
 * Unit on success, Left Failure otherwise; the ticket data itself is not returned.
 */
package com.galrotro.eventtickets.core.logic

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain.Failure
import com.galrotro.eventtickets.core.repository.EventTicketsRepository
import javax.inject.Inject

interface RefreshEventTicketsLogic {
  suspend operator fun invoke(eventId: Long): Either<Failure, Unit>

  class Impl @Inject constructor(private val repository: EventTicketsRepository) :
    RefreshEventTicketsLogic {
    override suspend fun invoke(eventId: Long): Either<Failure, Unit> =
      repository.refreshEventTickets(eventId)
  }
}
