package com.galrotro.eventtickets.view.compose

import com.galrotro.android.dayofevent.ui.view.shared.compose.TicketsActionBarProps
import kotlinx.collections.immutable.ImmutableList

/**
 * Input for one ticket group. A null action set or ownership text hides that part of the view, and
 * onScroll receives the scroll offset, doing nothing by default.
 */
public data class EventTicketsSingleTicketGroupViewProps(
    public val tickets: ImmutableList<EventTicketsSingleTicketGroupTicket>,
    public val actions: TicketsActionBarProps?,
    public val ownershipText: String?,
    public val onScroll: (offset: Int) -> Unit = {},
)
