/*
 * Packs a ticket group, its tickets and the event's schedule, title, image and id into one
 * parcelable value. A ticket screen receives it through its fragment arguments.
 */
package com.galrotro.android.dayofevent.ui.fragment

import android.os.Parcelable
import com.galrotro.domain.common.model.rally.Schedule
import com.galrotro.domain.common.model.rally.TitleMetadata
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.tickets.TicketMeta
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketScreenData(
	val ticketGroupId: String = "",
	val tickets: List<EventTicket> = emptyList(),
	val schedule: Schedule? = null,
	val eventTitle: TitleMetadata? = null,
	val imageUrl: String? = null,
	val eventId: String = "",
	val ticketMeta: List<TicketMeta>? = null,
) : Parcelable {
	/**
	 * The title falls back from title to shortTitle. A null tickets list becomes empty, but a null
	 * ticketMeta stays null.
	 */
	constructor(
		parent: EventTicketsResponse,
		ticketGroupId: String,
		tickets: List<EventTicket>? = null,
		ticketMeta: List<TicketMeta>? = null,
	) : this(
		ticketGroupId = ticketGroupId,
		tickets = tickets.orEmpty(),
		schedule = parent.schedule,
		eventTitle = parent.displayInfo?.run { title ?: shortTitle },
		imageUrl = parent.displayInfo?.images?.performerWithFallback(),
		eventId = parent.eventId,
		ticketMeta = ticketMeta,
	)
}
