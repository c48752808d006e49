/*
 * Adapts the Rx-based legacy tickets repository to the coroutine contract. Observation turns the
 * legacy data stream into a Flow, mapping content to Right, errors to Left through errorMapper,
 * and skipping loading states. Refresh awaits a legacy load and folds any error into a Failure.
 * Event ids go to the legacy side as decimal strings.
 */
package com.galrotro.eventtickets.data.repository

import arrow.core.Either
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository as LegacyEventTicketsRepository
import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.api.model.packaging.fail
import com.galrotro.api.model.packaging.succeed
import com.galrotro.coroutines.rx2.awaitResult
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain.Failure
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.eventtickets.core.repository.EventTicketsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.rx2.asFlow

/**
 * Implementation of [EventTicketsRepository]
 */
class EventTicketsRepositoryImpl @Inject constructor(
  private val legacyEventTicketsRepository: LegacyEventTicketsRepository,
  internal val errorMapper: GalroTroRestrictedApiFailureMapper
) : EventTicketsRepository {

  override suspend fun observeEventTickets(eventId: Long): Flow<Either<Failure, EventTicketsResponse>> {
    // asFlow bridges the legacy Rx stream into a Flow; an event id of 42 is passed as "42".
    return legacyEventTicketsRepository.observeData(eventId = eventId.toString())
      .asFlow()
      .mapNotNull { data ->
        when (data) {
          is DayOfEventData.Content -> data.response.succeed<Failure, EventTicketsResponse>()
          is DayOfEventData.Error -> errorMapper.mapFromThrowable(data.throwable).fail<Failure, EventTicketsResponse>()
          // Returning null lets mapNotNull drop the item, so a Loading followed by a Content
          // yields a single Right and collectors never see a loading state.
          DayOfEventData.Loading -> null
        }
      }
  }

  /**
   * Errors from the legacy load are turned into Failure by errorMapper instead of being thrown.
   * cancelScheduledWork is false here.
   */
  override suspend fun refreshEventTickets(eventId: Long): Either<Failure, Unit> =
    legacyEventTicketsRepository.loadData(
      eventId = eventId.toString(),
      refreshCount = null,
      cancelScheduledWork = false
    ).awaitResult { errorMapper.mapFromThrowable(it) }
}
