/*
 * Connects ticket responses to delayed refetches on top of the shared day-of-event repository
 * logic. Each response the API emits is handed to the refetcher, which may start a timer for that
 * event. When a timer fires, the refetcher emits a fetch request and this class reloads that
 * event, cancelling its scheduled background work.
 */
package com.galrotro.android.dayofevent.repository.eventtickets

import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dayofevent.eventtickets.api.EventTicketsApi
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.dayofevent.repository.eventtickets.header.HeaderImagePrefetcher
import com.galrotro.android.dayofevent.repository.eventtickets.screenshot.ScreenshotImageCache
import com.galrotro.android.dayofevent.repository.shared.DayOfEventRepositoryImpl
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.work.GalroTroWorkManager
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import io.reactivex.Observable
import kotlinx.coroutines.rx2.await

/**
 * The cancel lambda builds a unique work name from the worker name plus ".eventId", so "E1"
 * cancels "...EventTicketsFetchWorker.E1", while an empty id cancels the bare name. It then awaits
 * the cancellation.
 */
internal class EventTicketsRepositoryImpl(
    eventTicketsApi: EventTicketsApi,
    persistence: EventTicketsPersistence,
    screenshotCache: ScreenshotImageCache,
    headerImageCache: HeaderImagePrefetcher,
    updateNotifier: DayOfEventUpdateNotifier,
    crashReporter: CrashReporter,
    private val eventTicketsRefetcher: EventTicketsRefetcher,
    rxSchedulerFactory: RxSchedulerFactory2,
    private val workManager: GalroTroWorkManager,
    authController: AuthController,
) : DayOfEventRepositoryImpl<EventTicketsResponse>(
    dayOfEventApi = eventTicketsApi,
    diskCache = persistence,
    rxSchedulerFactory = rxSchedulerFactory,
    updateNotifier = updateNotifier,
    crashReporter = crashReporter,
    cancelScheduledWork = { eventId ->
        workManager.cancelWorkByUniqueName(
            "com.galrotro.android.work.EventTicketsFetchWorker" + if (eventId.isEmpty()) "" else ".$eventId"
        ).await()
    },
    cacheKey = { it.eventId },
    imagePrefetchers = arrayOf(screenshotCache, headerImageCache),
    authController = authController,
), EventTicketsRepository {

    init {
        // check whether another fetch should be triggered on a new response
        val responseObservable = eventTicketsApi.onNextResponse()
            .observeOn(rxSchedulerFactory.api())
            .checkRefetch()

        // Subscribing is what makes the chain run; without it parseResponse is never called and no
        // refetch timers start.
        responseObservable.subscribe()

        // refetch if needed
        eventTicketsRefetcher.onNewFetchRequest()
            .observeOn(rxSchedulerFactory.api())
                .flatMapCompletable {
                    // Errors are completed inside the flatMap so that one failed load does not end
                    // the outer stream and later refetch requests are still handled.
                    loadData(
                        eventId = it.eventId,
                        refreshCount = it.refreshCount,
                        cancelScheduledWork = true
                    ).onErrorComplete()
                }
            .onErrorComplete()
            .subscribe()
    }

    // Each response is passed through parseResponse, which schedules a refetch unless a timer for
    // that event is already running, then re-emits the same response.
    private fun Observable<EventTicketsResponse>.checkRefetch(): Observable<EventTicketsResponse> {
        return this.flatMap { response ->
            eventTicketsRefetcher.parseResponse(response)
        }
    }
}
