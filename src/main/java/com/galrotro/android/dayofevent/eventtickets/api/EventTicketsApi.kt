/*
 * Contract for fetching an event's tickets, which also exposes each successful ticket response as
 * a stream to observers.
 */
package com.galrotro.android.dayofevent.eventtickets.api

import com.galrotro.android.dayofevent.api.core.DayOfEventApi
import com.galrotro.domain.common.model.tickets.EventTicketsResponse

import io.reactivex.Observable

interface EventTicketsApi : DayOfEventApi<EventTicketsResponse> {
    fun onNextResponse(): Observable<EventTicketsResponse>
}
