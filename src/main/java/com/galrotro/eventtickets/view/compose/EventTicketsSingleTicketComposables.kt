package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

/**
 * One page of the single ticket group: the ticket drawn by its kind, reporting when its page is
 * composed and forwarding taps on it.
 */
object EventTicketsSingleTicketComposables {

    @Composable
    fun EventTicketsSingleTicketView(
        props: EventTicketsSingleTicketViewProps,
        config: EventTicketsSingleTicketViewConfig,
        modifier: Modifier = Modifier,
    ) {
        val ticket = props.ticket
        // Keyed on the ticket, so a page reports once each time it is composed for a ticket.
        LaunchedEffect(ticket.id) {
            props.events.onTicketPageVisible()
        }

        // A tap still runs the ticket's own onClick and is then reported with the ticket's id.
        val onClick = {
            ticket.onClick()
            props.events.onTicketClick(ticket.id)
        }

        Column(modifier = modifier) {
            // A ticket's banner sits above it (enhanced tickets draw their own); tickets without
            // one in a group that has them get the banner's space from the caller's modifier.
            if (ticket !is EnhancedTicketItemProps) {
                ticket.banner?.let { BannerViewComposables.BannerView(it) }
            }

            when (ticket) {
                is EventTicketsSquareTicketProps ->
                    EventTicketsSquareTicketComposables.EventTicketsSquareTicketView(ticket.copy(onClick = onClick))

                is EventTicketsRectangleTicketProps ->
                    EventTicketsRectangleTicketComposables.EventTicketsRectangleTicketView(ticket.copy(onClick = onClick))

                is EnhancedTicketItemProps ->
                    EnhancedTicketItem(ticket.copy(onClick = onClick))
            }
        }
    }
}

data class EventTicketsSingleTicketViewProps(
    val ticket: EventTicketsSingleTicketGroupTicket,
    val events: EventTicketsSingleTicketViewEvents,
)

/**
 * What one ticket page reports: onTicketPageVisible when the page is composed, onTicketClick with the
 * ticket's id when it is tapped; no ticket kind here offers the buttons of the other clicks yet.
 */
data class EventTicketsSingleTicketViewEvents(
    val onTicketPageVisible: () -> Unit,
    val onFakeTicketPveClick: () -> Unit,
    val onFakeTicketButtonClick: () -> Unit,
    val onTicketClick: (id: String) -> Unit,
    val onButtonClick: () -> Unit,
    val onViewQrClick: () -> Unit,
)

/**
 * Settings shared by every ticket of a group: groupHasTicketLevelBanners is the legacy view's flag of
 * the same name (the response carries banners); nothing reads it yet.
 */
data class EventTicketsSingleTicketViewConfig(
    val groupHasTicketLevelBanners: Boolean,
)
