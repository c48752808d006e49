package com.galrotro.android.dayofevent.repository.eventtickets

import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRefetcher.RefetchData
import androidx.annotation.VisibleForTesting
import com.jakewharton.rxrelay2.PublishRelay
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Turns responses carrying a refresh delay into delayed refetch requests, keeping at most one
 * pending timer per event id.
 */
internal class EventTicketsRefetcherImpl(
    rxSchedulerFactory: RxSchedulerFactory2,
) : EventTicketsRefetcher {

    /**
     * PublishRelay drops values when nobody subscribes, so requests emitted before a subscriber
     * attaches are lost.
     */
    private val responseRelay = PublishRelay.create<EventTicketsResponse>()
    private val fetchRequestRelay = PublishRelay.create<RefetchData>()

    // Event IDs that currently have a refetch timer running
    @VisibleForTesting
    internal val timerMap = ConcurrentHashMap<String, Unit>()

    /**
     * The subscription lives as long as this object and is never disposed. Delays are in
     * milliseconds, so a delay of 5000 emits the request about five seconds after the response.
     */
    init {
        responseRelay
            .observeOn(rxSchedulerFactory.computation())
            .map(::toRefetchData)
            .filter(::shouldRefresh)
            // Prevents  this rx subscription from starting another subscription for the same event id
            // If already refetching, the refresh shouldn't be adjusted
            .doOnNext { timerMap[it.eventId] = Unit }
            .flatMap { refetchData ->
                // Only posts an event to fetchRequestRelay once the timer has fired
                Observable.timer(refetchData.refreshDelay!!, TimeUnit.MILLISECONDS, rxSchedulerFactory.computation())
                    // timer fired, so a new timer may be started for this event
                    .doOnNext { timerMap.remove(refetchData.eventId) }
                    .map { refetchData }
            }
            .subscribe {
                fetchRequestRelay.accept(it)
            }
    }

    @VisibleForTesting
    internal fun toRefetchData(response: EventTicketsResponse): RefetchData {
        return RefetchData(
            eventId = response.eventId,
            refreshCount = response.meta?.refreshCount,
            refreshDelay = response.meta?.refreshDelay
        )
    }

    /**
     * Responses without a refresh delay never start a timer, which also makes the non-null
     * assertion on the delay hold downstream.
     */
    private fun shouldRefresh(refetchData: RefetchData): Boolean {
        return refetchData.refreshDelay != null
    }

    /**
     * While a timer runs for the event, the response is still returned but cannot reset or shorten
     * the pending refetch.
     */
    override fun parseResponse(response: EventTicketsResponse): Observable<EventTicketsResponse> {
        // pass response to the main reactive chain to be handled
        // the subscription first checks if refetch should be triggered
        // and adjusts refetch
        if (!timerMap.containsKey(response.eventId)) {
            responseRelay.accept(response)
        }
        return Observable.just(response)
    }

    override fun onNewFetchRequest(): Observable<RefetchData> {
        return fetchRequestRelay
    }
}
