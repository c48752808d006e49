package com.galrotro.android.dayofevent.repository.eventtickets.screenshot

import com.galrotro.android.dayofevent.repository.image.DayOfEventImageStore
import com.galrotro.domain.common.model.tickets.EventTicket

/**
 * Screenshots of event tickets, cached on disk per event.
 */
interface EventTicketsScreenshotStore : DayOfEventImageStore<EventTicket, ScreenshotTicketMeta>
