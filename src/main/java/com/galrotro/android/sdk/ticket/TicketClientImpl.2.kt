package com.galrotro.android.sdk.ticket

import com.galrotro.domain.common.model.event.UpcomingEventResponse
import com.galrotro.domain.common.model.mytickets.MyTicketsEventTicketPointerData
import com.galrotro.domain.common.model.rally.Schedule
import com.galrotro.domain.common.model.rally.Venue
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketGroups
import com.galrotro.domain.common.model.tickets.TicketMeta

internal fun createUpcomingEventResponse(
    eventTicketGroups: EventTicketGroups?,
    myTicketsEventTicketPointerData: MyTicketsEventTicketPointerData,
): UpcomingEventResponse {
    // Both a venue and a schedule start time are required to report an event; without either the
    // pointer data is treated as no upcoming event, even if ticket groups are present.
    return if (myTicketsEventTicketPointerData.venue == null || myTicketsEventTicketPointerData.schedule?.eventStartUtc == null) {
        UpcomingEventResponse.NoUpcomingEvent
    } else {
        // Null parts are dropped before joining, so a title with only a primary part gives just
        // that text, and one with no parts gives an empty string.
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

        UpcomingEventResponse.UpcomingEvent(
            title = title,
            shortTitle = shortTitle,
            date = myTicketsEventTicketPointerData.schedule!!.toEventDate(),
            eventId = myTicketsEventTicketPointerData.eventId,
            venue = myTicketsEventTicketPointerData.venue?.toVenue(),
            eventTicketGroups = eventTicketGroups?.toEventTicketGroups(),
        )
    }
}

private fun Schedule.toEventDate() = when {
    // Order matters: both flags are tested first, otherwise the date-only or time-only branch
    // would match an event where both are unknown. A null flag counts as false, so it falls
    // through to DateTime.
    eventDateTbd == true && eventTimeTbd == true -> UpcomingEventResponse.UpcomingEvent.EventDate.DateTimeTbd(
        takeoverPeriod = UpcomingEventResponse.UpcomingEvent.Period(
            startUtc = takeoverStartUtc,
            endUtc = takeoverEndUtc,
        ),
        brightnessPeriod = UpcomingEventResponse.UpcomingEvent.Period(
            startUtc = brightnessStartUtc,
            endUtc = brightnessEndUtc,
        ),
        startUtc = eventStartUtc!!,
    )

    eventDateTbd == true -> UpcomingEventResponse.UpcomingEvent.EventDate.DateTbd(
        takeoverPeriod = UpcomingEventResponse.UpcomingEvent.Period(
            startUtc = takeoverStartUtc,
            endUtc = takeoverEndUtc,
        ),
        brightnessPeriod = UpcomingEventResponse.UpcomingEvent.Period(
            startUtc = brightnessStartUtc,
            endUtc = brightnessEndUtc,
        ),
        startUtc = eventStartUtc!!,
    )

    eventTimeTbd == true -> UpcomingEventResponse.UpcomingEvent.EventDate.TimeTbd(
        takeoverPeriod = UpcomingEventResponse.UpcomingEvent.Period(
            startUtc = takeoverStartUtc,
            endUtc = takeoverEndUtc,
        ),
        brightnessPeriod = UpcomingEventResponse.UpcomingEvent.Period(
            startUtc = brightnessStartUtc,
            endUtc = brightnessEndUtc,
        ),
        startUtc = eventStartUtc!!,
    )

    else -> UpcomingEventResponse.UpcomingEvent.EventDate.DateTime(
        takeoverPeriod = UpcomingEventResponse.UpcomingEvent.Period(
            startUtc = takeoverStartUtc,
            endUtc = takeoverEndUtc,
        ),
        brightnessPeriod = UpcomingEventResponse.UpcomingEvent.Period(
            startUtc = brightnessStartUtc,
            endUtc = brightnessEndUtc,
        ),
        startUtc = eventStartUtc!!,
    )
}

/**
 * Address is mapped only when present; other venue fields are passed through unchanged.
 */
private fun Venue.toVenue() = UpcomingEventResponse.UpcomingEvent.Venue(
    name = name,
    coordinates = coordinates,
    addressLines = addressLines,
    address = address?.toAddress(),
)

private fun Venue.Address.toAddress() = UpcomingEventResponse.UpcomingEvent.Venue.Address(
    city = city,
    state = state,
    street = street,
    country = country,
    postalCode = postalCode,
)

private fun EventTicketGroups.toEventTicketGroups(): List<UpcomingEventResponse.UpcomingEvent.EventTicketGroup>? {
    // A null data list gives null rather than an empty list, keeping "no groups" distinct from
    // "zero groups".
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
 * Maps by enum constant name, so the two DisplayMode enums must keep matching names; a constant
 * missing from the target enum makes valueOf throw IllegalArgumentException.
 */
private fun EventTicketGroup.DisplayMode.toDisplayMode() =
    UpcomingEventResponse.UpcomingEvent.EventTicketGroup.DisplayMode.valueOf(name)

private fun EventTicket.toEventTicket() = UpcomingEventResponse.UpcomingEvent.EventTicket(
    id = id,
    section = meta.firstOrNull { meta -> meta.type == TicketMeta.Type.SECTION }?.value,
    row = meta.firstOrNull { meta -> meta.type == TicketMeta.Type.ROW }?.value,
    seat = meta.firstOrNull { meta -> meta.type == TicketMeta.Type.SEAT }?.value,
    seatType = priceMetadata?.seatTypeName,
    priceTypeId = priceMetadata?.priceTypeId,
    priceLevel = priceMetadata?.priceLevelName,
)

private fun EventTicketGroup.GroupedTicketLevelBanner.toGroupedTicketLevelBanner() =
    UpcomingEventResponse.UpcomingEvent.EventTicketGroup.GroupedTicketLevelBanner(
        text = text,
        backgroundColor = backgroundColor,
        count = count,
        seats = seats,
    )
