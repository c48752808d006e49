package com.galrotro.android.dayofevent.repository.eventtickets

import com.galrotro.android.dayofevent.repository.shared.DayOfEventRepository
import com.galrotro.domain.common.model.tickets.EventTicketsResponse

/**
 * Handles persistence and access to [EventTicketsResponse]s
 */
interface EventTicketsRepository : DayOfEventRepository<EventTicketsResponse>
