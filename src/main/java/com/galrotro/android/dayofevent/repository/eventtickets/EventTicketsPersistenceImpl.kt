/*
 * Adapts the shared day-of-event persistence to ticket responses. It keys each response by its
 * eventId and writes on the DayOfEventCache scheduler. Its predicate is true only when meta is
 * present and its cache flag is true, so a null meta counts as false.
 */
package com.galrotro.android.dayofevent.repository.eventtickets

import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.Logger
import com.galrotro.android.dayofevent.repository.shared.Cache
import com.galrotro.android.dayofevent.repository.shared.DayOfEventCache
import com.galrotro.android.dayofevent.repository.shared.DayOfEventPersistenceImpl
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import io.reactivex.Scheduler
import javax.inject.Inject

class EventTicketsPersistenceImpl @Inject constructor(
    cache: Cache<EventTicketsResponse>,
    @DayOfEventCache writeScheduler: Scheduler,
    crashReporter: CrashReporter,
    logger: Logger
) : EventTicketsPersistence, DayOfEventPersistenceImpl<EventTicketsResponse>(
    { it.eventId },
    cache,
    { it.meta?.cache == true },
    writeScheduler,
    logger,
    crashReporter
)
