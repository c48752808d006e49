/*
 * Resolves ticket screenshot URIs through the screenshot store and falls back to the ticket's
 * remote image URL. Prefetch requests go from prefetchImages into fetchRelay, whose subscription
 * runs the same lookup on the io scheduler and discards the results.
 */
package com.galrotro.android.dayofevent.repository.eventtickets.screenshot

import android.net.Uri
import com.jakewharton.rxrelay2.PublishRelay
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class ScreenshotImageCacheImpl(
    private val screenshotStore: EventTicketsScreenshotStore,
    private val rxSchedulerFactory2: RxSchedulerFactory2,
) : ScreenshotImageCache {
    /**
     * A PublishRelay never emits a terminal event, and each lookup swallows its own errors, so the
     * prefetch subscription stays alive.
     */
    private val fetchRelay: PublishRelay<Pair<EventTicketGroup, EventTicket>> = PublishRelay.create()

    init {
        fetchRelay
            .observeOn(rxSchedulerFactory2.io())
            .flatMap { screenshotUriForTicket(it.first, it.second) }
            .subscribe()
    }

    /**
     * When the cached URI fails and the ticket has no URL, the error is turned into an empty
     * stream, so callers get no URI instead of an error.
     */
    override fun screenshotUriForTicket(ticketGroup: EventTicketGroup, ticket: EventTicket): Observable<Uri> {
        return screenshotStore
            .imageForItem(ticketGroup.eventId, ticket)
            .subscribeOn(rxSchedulerFactory2.io())
            .observeOn(rxSchedulerFactory2.io())
            .flatMap { it.screenshotUri.onErrorResumeNext(Function<Throwable, Observable<Uri>> { error ->
                // Fall back to the remote image URL when the cached screenshot is unavailable
                if (ticket.image?.url != null) Observable.just(Uri.parse(ticket.image?.url))
                else Observable.error(error)
            }) }
            .onErrorResumeNext(Observable.empty())
    }



    /**
     * Uses only the first set of on-disk event ids, then deletes whatever determineEventsToPurge
     * emits for the new events.
     */
    override fun purgeCachedEventsIfNecessary(newEvents: Set<String>): Observable<Boolean> {
        return screenshotStore.eventIdsOnDisk()
            .toObservable()
            .take(1)
            .determineEventsToPurge(newEvents)
            .flatMapSingle { screenshotStore.deleteAll(it) }
    }

    override fun prefetchImages(response: EventTicketsResponse?) {
        response?.ticketGroups?.data?.forEach { group ->
            group.tickets.forEach { ticket ->
                if (ticket.image?.url != null) {
                    // Only tickets that have an image URL are queued; the group is passed along
                    // for its event id.
                    fetchRelay.accept(group to ticket)
                }
            }
        }
    }
}
