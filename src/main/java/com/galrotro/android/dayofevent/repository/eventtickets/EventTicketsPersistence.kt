package com.galrotro.android.dayofevent.repository.eventtickets

import com.galrotro.android.dayofevent.repository.shared.DayOfEventPersistence
import com.galrotro.domain.common.model.tickets.EventTicketsResponse

/**
 * Event ticket responses kept on disk, keyed by event id.
 */
interface EventTicketsPersistence : DayOfEventPersistence<EventTicketsResponse>
