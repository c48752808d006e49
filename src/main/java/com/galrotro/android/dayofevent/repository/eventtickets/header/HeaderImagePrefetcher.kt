package com.galrotro.android.dayofevent.repository.eventtickets.header

import com.galrotro.android.dayofevent.repository.eventtickets.screenshot.DayOfEventImagePrefetcher
import com.galrotro.domain.common.model.tickets.EventTicketsResponse

/**
 * Warms the image cache with an event's header images.
 */
interface HeaderImagePrefetcher : DayOfEventImagePrefetcher<EventTicketsResponse>
