/*
 * Declares a source of refetch requests, each carrying an event id and an optional refresh count
 * and delay, plus a step that maps a ticket response into an observable.
 */
package com.galrotro.android.dayofevent.repository.eventtickets

import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import io.reactivex.Observable

interface EventTicketsRefetcher {

    data class RefetchData(
        val eventId: String,
        val refreshCount: Long?,
        val refreshDelay: Long?
    )

    fun onNewFetchRequest(): Observable<RefetchData>

    fun parseResponse(response: EventTicketsResponse): Observable<EventTicketsResponse>

}
