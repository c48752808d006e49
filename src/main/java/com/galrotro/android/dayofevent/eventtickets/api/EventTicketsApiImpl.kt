/*
 * Fetches an event's tickets, stamps every ticket with the gap between server and device clocks,
 * and rebroadcasts each successful result. Subscribers to onNextResponse share one relay, so they
 * see results from any later response call, not just from their own.
 */
package com.galrotro.android.dayofevent.eventtickets.api

import com.jakewharton.rxrelay2.PublishRelay
import com.galrotro.domain.common.model.tickets.EventTicketsResponse

import io.reactivex.Observable
import io.reactivex.Single

import java.util.Calendar
import java.util.TimeZone

import kotlin.math.abs

internal class EventTicketsApiImpl(
    private val api: EventTicketsApiService,
) : EventTicketsApi {
    /**
     * Never completes or errors, and keeps no value for late subscribers.
     */
    private val resultRelay: PublishRelay<EventTicketsResponse> = PublishRelay.create()

    override fun response(
        eventId: String,
        refreshCount: Long?,
    ): Single<EventTicketsResponse> {
        // find server time difference in this response and apply it to all the
        // tickets
        return api.eventTickets(eventId, refreshCount, venueNextVersion = "2")
            .map { response ->
                // compute server sync offsets
                val syncTimestamp = response.syncTimestamp?.time
                val systemTime = Calendar.getInstance()
                    .also { it.timeZone = TimeZone.getTimeZone("UTC") }
                    .time.time

                val timeOffset = syncTimestamp?.minus(systemTime) ?: 0
                // Gaps of 2,000 ms or less are ignored: a server 10,000 ms ahead keeps 10000, one
                // 1,500 ms ahead becomes 0, and a missing sync timestamp also gives 0.
                val finalTimeOffset = if (abs(timeOffset) > 2_000) timeOffset else 0

                // apply time offset to every ticket
                val ticketGroups = response.ticketGroups?.copy(
                    data = response.ticketGroups?.data?.map {
                        it.copy(
                            tickets = it.tickets.map {
                                it.copy(serverClientDiff = finalTimeOffset)
                            }
                        )
                    }
                )
                response.copy(ticketGroups = ticketGroups)
            }
            .doOnEvent { response, error ->
                if (response != null) {
                    // Only successes reach the relay; errors go to this Single's subscriber alone.
                    resultRelay.accept(response)
                }
            }
    }

    override fun onNextResponse(): Observable<EventTicketsResponse> {
        return resultRelay
    }
}
