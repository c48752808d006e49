/*
 * Turns the stored my-tickets feed into a stream of upcoming-event results for registered
 * listeners. The stream finds the first pointer under the upcoming-events heading, loads that
 * event's tickets into the repository if its id is not yet on disk, and then watches the
 * repository for that event. The top-level functions map the feed pointer and ticket groups into
 * the response model. Listeners share one disposable container, so a single unregister call stops
 * all of them.
 */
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
import com.galrotro.domain.common.model.mytickets.MyTicketsEventTicketPointerData
import com.galrotro.domain.common.model.rally.Schedule
import com.galrotro.domain.common.model.rally.Venue
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketGroups

import com.galrotro.domain.common.model.tickets.TicketMeta
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Bridges the my-tickets repository, the feed controller and the event-tickets storage behind the
 * TicketClient interface; results reach callers only through registered listeners.
 */
internal class TicketClientImpl(
    private val myTickets: MyTicketsRepository,
    private val myTicketsBuzzfeedController: MyTicketsBuzzfeedController,
    private val eventTicketsRepository: EventTicketsRepository,
    private val eventTicketsPersistence: EventTicketsPersistence,
) : TicketClient {

    /**
     * Holds every listener subscription; unregistering clears it, and later registrations can
     * still be added.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Results are not returned from here; a reload only produces new output for subscriptions made
     * through registerUpcomingEventChangeListener.
     */
    override fun fetchUpcomingEvent() {
        myTicketsBuzzfeedController.reload(ReloadRequestType.AUTOMATIC_REFRESH)
    }

    /**
     * Each call adds an independent subscription, so registering the same listener twice delivers
     * every result to it twice. Callbacks run on the Android main thread.
     */
    override fun registerUpcomingEventChangeListener(upcomingEventChangeListener: TicketClient.UpcomingEventChangeListener) {
        compositeDisposable.add(
            observeUpcomingEvent()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    upcomingEventChangeListener::onUpcomingEventChange,
                    upcomingEventChangeListener::onError
                )
        )
    }

    /**
     * Disposes every listener subscription at once; there is no way to remove a single listener.
     */
    override fun unregisterUpcomingEventChangeListeners() {
        compositeDisposable.clear()
    }

    /**
     * Every new stored feed output restarts the chain, and switchMapSingle and switchMap drop work
     * for the previous output. If nothing matches at any step of the path, the result is an empty
     * list rather than an error.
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

                            // Only reached when the first pointer's id is not among the ids on
                            // disk. The load's errors are swallowed, so a failed download still
                            // lets the list pass on and the observation below go ahead.
                            val eventId: String = upcomingEventList.first().data.eventId

                            eventTicketsRepository.loadData(
                                eventId = eventId,
                                refreshCount = null,
                                cancelScheduledWork = false
                            ).onErrorComplete()

                        }

                        else -> Completable.complete()
                    }
                }.andThen(Single.just(upcomingEventList))
            }.switchMap { upcomingEventList ->

                // if event list is empty that means we don't have any upcoming events
                if (upcomingEventList.isEmpty()) {
                    // Emits this one item and then completes the inner stream; the outer stream
                    // still reacts to later feed output.
                    return@switchMap Observable.just<UpcomingEventResponse>(UpcomingEventResponse.NoUpcomingEvent)
                }

                // upcoming event model
                val upcomingEventData: MyTicketsBuzzfeedContentEventTicketsPointer = upcomingEventList.first()

                // Emits again whenever stored data for this event changes. Non-content states
                // become None, so the response carries no ticket groups. An error also becomes
                // None and then ends this inner stream.
                eventTicketsRepository.observeData(upcomingEventData.data.eventId)
                    .map { daoData ->

                        daoData
                            .takeIf { data -> data is DayOfEventData.Content }
                            ?.let { data -> (data as DayOfEventData.Content).response.ticketGroups.toOption() }
                            ?: None
                    }.onErrorReturnItem(None)
                    .map { ticketGroupsOption ->

                        val ticketGroups: EventTicketGroups? = ticketGroupsOption.orNull()

                        // Re-run for each repository emission, so the pointer's display data is
                        // paired with the latest ticket groups.
                        createUpcomingEventResponse(
                            eventTicketGroups = ticketGroups,
                            myTicketsEventTicketPointerData = upcomingEventData.data
                        )
                    }
            }
    }
}

/**
 * Builds the response without any I/O; the ticket groups may be null and only fill the ticketGroup
 * field.
 */
internal fun createUpcomingEventResponse(
    eventTicketGroups: EventTicketGroups?,
    myTicketsEventTicketPointerData: MyTicketsEventTicketPointerData,
): UpcomingEventResponse {
    // A missing venue or start time turns the result into NoUpcomingEvent even when a pointer
    // exists. The later non-null assertions on schedule and eventStartUtc depend on this check.
    return if (myTicketsEventTicketPointerData.venue == null || myTicketsEventTicketPointerData.schedule?.eventStartUtc == null) {
        UpcomingEventResponse.NoUpcomingEvent
    } else {
        // Null parts are dropped before joining, so primary "A", a null prefix and secondary "B"
        // give "A B". When all three parts are null the result is an empty string.
        val title = listOfNotNull(
            myTicketsEventTicketPointerData.displayInfo?.title?.primary,
            myTicketsEventTicketPointerData.displayInfo?.title?.secondaryPrefix,
            myTicketsEventTicketPointerData.displayInfo?.title?.secondary,
        ).joinToString(" ")

        val shortTitle = listOfNotNull(
            myTicketsEventTicketPointerData.displayInfo?.shortTitle?.primary,
            myTicketsEventTicketPointerData.displayInfo?.shortTitle?.secondaryPrefix,
            myTicketsEventTicketPointerData.displayInfo?.shortTitle?.secondary,
        ).joinToString(" ")

        // The venue is non-null on this branch, so the safe call always maps it.
        UpcomingEventResponse.UpcomingEvent(
            title = title,
            shortTitle = shortTitle,
            date = myTicketsEventTicketPointerData.schedule!!.toEventDate(),
            id = myTicketsEventTicketPointerData.eventId,
            venue = myTicketsEventTicketPointerData.venue?.toVenue(),
            ticketGroup = eventTicketGroups?.toEventTicketGroups(),
        )
    }
}

/**
 * The branch order matters: both flags true gives DateTimeTbd before the single-flag cases are
 * checked. A null flag counts as false, so null flags fall through to DateTime.
 */
private fun Schedule.toEventDate() = when {
    // The brightness period reuses the Period type, so the brightness start and end are stored in
    // fields named takeoverStartUtc and takeoverEndUtc.
    eventDateTbd == true && eventTimeTbd == true -> UpcomingEventResponse.UpcomingEvent.EventDate.DateTimeTbd(
        takeoverPeriod = UpcomingEventResponse.UpcomingEvent.Period(
            takeoverStartUtc = takeoverStartUtc,
            takeoverEndUtc = takeoverEndUtc,
        ),
        brightnessPeriod = UpcomingEventResponse.UpcomingEvent.Period(
            takeoverStartUtc = brightnessStartUtc,
            takeoverEndUtc = brightnessEndUtc,
        ),
        date = eventStartUtc!!,
    )

    eventDateTbd == true -> UpcomingEventResponse.UpcomingEvent.EventDate.DateTbd(
        takeoverPeriod = UpcomingEventResponse.UpcomingEvent.Period(
            takeoverStartUtc = takeoverStartUtc,
            takeoverEndUtc = takeoverEndUtc,
        ),
        brightnessPeriod = UpcomingEventResponse.UpcomingEvent.Period(
            takeoverStartUtc = brightnessStartUtc,
            takeoverEndUtc = brightnessEndUtc,
        ),
        date = eventStartUtc!!,
    )

    eventTimeTbd == true -> UpcomingEventResponse.UpcomingEvent.EventDate.TimeTbd(
        takeoverPeriod = UpcomingEventResponse.UpcomingEvent.Period(
            takeoverStartUtc = takeoverStartUtc,
            takeoverEndUtc = takeoverEndUtc,
        ),
        brightnessPeriod = UpcomingEventResponse.UpcomingEvent.Period(
            takeoverStartUtc = brightnessStartUtc,
            takeoverEndUtc = brightnessEndUtc,
        ),
        date = eventStartUtc!!,
    )

    else -> UpcomingEventResponse.UpcomingEvent.EventDate.DateTime(
        takeoverPeriod = UpcomingEventResponse.UpcomingEvent.Period(
            takeoverStartUtc = takeoverStartUtc,
            takeoverEndUtc = takeoverEndUtc,
        ),
        brightnessPeriod = UpcomingEventResponse.UpcomingEvent.Period(
            takeoverStartUtc = brightnessStartUtc,
            takeoverEndUtc = brightnessEndUtc,
        ),
        date = eventStartUtc!!,
    )
}

/**
 * Null entries are removed from the address lines; a null list stays null.
 */
private fun Venue.toVenue() = UpcomingEventResponse.UpcomingEvent.Venue(
    name = name,
    coordinates = coordinates,
    addressLines = addressLines?.filterNotNull(),
    address = address?.toAddress(),
)

private fun Venue.Address.toAddress() = UpcomingEventResponse.UpcomingEvent.Venue.Address(
    city = city,
    state = state,
    street = street,
    country = country,
    postalCode = postalCode,
)

/**
 * Returns null when the groups carry no data list, not an empty list.
 */
private fun EventTicketGroups.toEventTicketGroups(): List<UpcomingEventResponse.UpcomingEvent.EventTicketGroup>? {
    return data?.map { group ->
        UpcomingEventResponse.UpcomingEvent.EventTicketGroup(
            id = group.id,
            displayMode = group.displayMode.toDisplayMode(),
            tickets = group.tickets.map { ticket -> ticket.toEventTicket() },
            banners = group.banners?.map { banner -> banner.toGroupedTicketLevelBanner() },
        )
    }
}

/**
 * Matches constants by name, so each source display mode must have a constant with the same name
 * in the response enum, or valueOf throws IllegalArgumentException.
 */
private fun EventTicketGroup.DisplayMode.toDisplayMode() =
    UpcomingEventResponse.UpcomingEvent.EventTicketGroup.DisplayMode.valueOf(name)

/**
 * Section, row and seat each take the first meta entry of their type; later entries of the same
 * type are ignored, and a missing type gives null.
 */
private fun EventTicket.toEventTicket() = UpcomingEventResponse.UpcomingEvent.EventTicket(
    id = id,
    section = meta.firstOrNull { meta -> meta.type == TicketMeta.Type.SECTION }?.value,
    row = meta.firstOrNull { meta -> meta.type == TicketMeta.Type.ROW }?.value,
    seat = meta.firstOrNull { meta -> meta.type == TicketMeta.Type.SEAT }?.value,
    seatType = priceMetadata?.seatTypeName,
    priceType = priceMetadata?.priceTypeId,
    priceLevel = priceMetadata?.priceLevelName,
)

/**
 * Copies the banner fields one to one into the response model.
 */
private fun EventTicketGroup.GroupedTicketLevelBanner.toGroupedTicketLevelBanner() =
    UpcomingEventResponse.UpcomingEvent.EventTicketGroup.GroupedTicketLevelBanner(
        text = text,
        backgroundColor = backgroundColor,
        count = count,
        seats = seats,
    )
