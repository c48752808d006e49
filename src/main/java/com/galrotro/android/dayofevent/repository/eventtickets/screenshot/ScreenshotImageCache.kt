/*
 * Lets callers prefetch screenshots from a tickets response, purge cached events, and look up the
 * screenshot URI for one ticket; the group supplies the event id.
 */
package com.galrotro.android.dayofevent.repository.eventtickets.screenshot

import android.net.Uri
import com.galrotro.android.dayofevent.repository.DayOfEventCachePurger
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import io.reactivex.Observable

interface ScreenshotImageCache : DayOfEventImagePrefetcher<EventTicketsResponse>, DayOfEventCachePurger {
    fun screenshotUriForTicket(ticketGroup: EventTicketGroup, ticket: EventTicket): Observable<Uri>
}
