package com.galrotro.android.sdk.ticket

import arrow.core.None
import arrow.core.toOption

import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.ReloadRequestType
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsPersistence
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsRepository
import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.domain.common.model.event.UpcomingEventResponse
import com.galrotro.domain.common.model.mytickets.HeadingType
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentEventTicketsPointer
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentList
import com.galrotro.domain.common.model.tickets.EventTicketGroups
import com.galrotro.domain.common.model.tickets.EventTicketsResponse

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

internal class TicketClientImpl(
    private val myTickets: MyTicketsRepository,
    private val myTicketsBuzzfeedController: MyTicketsBuzzfeedController,
    private val eventTicketsRepository: EventTicketsRepository,
    private val eventTicketsPersistence: EventTicketsPersistence,
) : TicketClient {

    /**
     * One container holds every listener's subscription. clear() disposes them all but keeps the
     * container usable, so registering again after unregistering still works.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun fetchUpcomingEvent() {
        myTicketsBuzzfeedController.reload(ReloadRequestType.AUTOMATIC_REFRESH)
    }

    override fun registerUpcomingEventChangeListener(upcomingEventChangeListener: TicketClient.UpcomingEventChangeListener) {
        // Each call adds its own subscription, and callbacks run on the main thread.
        compositeDisposable.add(
            observeUpcomingEvent()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    upcomingEventChangeListener::onUpcomingEventChange,
                    upcomingEventChangeListener::onError
                )
        )
    }

    override fun unregisterUpcomingEventChangeListeners() {
        compositeDisposable.clear()
    }

    /**
     * This yields the pointers under the UPCOMING_EVENTS heading of the first top-level response,
     * or an empty list if any level along the way is missing.
     */
    private fun observeUpcomingEvent(): Observable<UpcomingEventResponse> {
        return myTickets.getStored()
            .map { output ->

                output.topLevelResponses
                    .firstOrNull()
                    ?.data
                    ?.data
                    ?.content
                    ?.filterIsInstance<MyTicketsBuzzfeedContentList>()
                    ?.firstOrNull { contentList -> contentList.headingType == HeadingType.UPCOMING_EVENTS }
                    ?.data
                    ?.content
                    ?.filterIsInstance<MyTicketsBuzzfeedContentEventTicketsPointer>()
                    ?: emptyList()
            }
            .switchMapSingle { upcomingEventList ->
                eventTicketsPersistence.eventIdsOnDisk().flatMapCompletable { cachedEventIds ->
                    when {
                        // only the first element is loaded, it is the most immediate upcoming event
                        upcomingEventList.firstOrNull()?.data?.eventId != null && !cachedEventIds.contains(upcomingEventList.first().data.eventId) -> {

                            val eventId: String = upcomingEventList.first().data.eventId

                            // Tickets are fetched only when the first event's id is not already on
                            // disk, and onErrorComplete swallows load failures so the list is
                            // still emitted afterwards.
                            eventTicketsRepository.loadData(
                                eventId = eventId,
                                source = null,
                                triggeredForMillis = false
                            ).onErrorComplete()

                        }

                        else -> Completable.complete()
                    }
                }.andThen(Single.just(upcomingEventList))
            }.switchMap { upcomingEventList ->

                // if event list is empty that means we don't have any upcoming events
                if (upcomingEventList.isEmpty()) {
                    // An empty list emits NoUpcomingEvent once, without touching the tickets
                    // repository.
                    return@switchMap Observable.just<UpcomingEventResponse>(UpcomingEventResponse.NoUpcomingEvent)
                }

                // upcoming event model
                val upcomingEventData: MyTicketsBuzzfeedContentEventTicketsPointer = upcomingEventList.first()

                // switchMap drops the previous event's observation whenever a new list arrives.
                // Any non-Content state or any error becomes None, and after an error this inner
                // stream ends with that one None.
                eventTicketsRepository.observeData(upcomingEventData.data.eventId)
                    .map { daoData ->

                        daoData
                            .takeIf { data -> data is DayOfEventData.Content }
                            ?.let { data -> ((data as DayOfEventData.Content).response as EventTicketsResponse).ticketGroups.toOption() }
                            ?: None
                    }.onErrorReturnItem(None)
                    .map { ticketGroupsOption ->

                        val ticketGroups: EventTicketGroups? = ticketGroupsOption.orNull()

                        // ticketGroups is null whenever the tickets are not loaded yet or could
                        // not be read.
                        createUpcomingEventResponse(
                            ticketGroups = ticketGroups,
                            upcomingEvent = upcomingEventData.data
                        )
                    }
            }
    }
}
