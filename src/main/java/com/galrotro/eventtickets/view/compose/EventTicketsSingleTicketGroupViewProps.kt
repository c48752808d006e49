package com.galrotro.eventtickets.view.compose

import com.galrotro.android.dayofevent.ui.view.shared.compose.TicketsActionBarProps
import kotlinx.collections.immutable.ImmutableList

/**
 * Input for one ticket group. A null action set or ownership text hides that part of the view, and
 * onScroll receives the page the pager settles on, doing nothing by default; events report what
 * the user sees and taps on the tickets, and config applies to every ticket of the group.
 */
public data class EventTicketsSingleTicketGroupViewProps(
    public val tickets: ImmutableList<EventTicketsSingleTicketGroupTicket>,
    public val actions: TicketsActionBarProps?,
    public val ownershipText: String?,
    public val onScroll: (offset: Int) -> Unit = {},
    public val events: EventTicketsSingleTicketGroupViewEvents,
    public val config: EventTicketsSingleTicketViewConfig,
)

/**
 * What the single ticket group reports; those with an argument take the id of the ticket (or of its
 * ad hoc information or banner) concerned. Each does nothing by default.
 */
public data class EventTicketsSingleTicketGroupViewEvents(
    public val onAdHocInformationViewed: (id: String) -> Unit = {},
    public val onTicketBannerViewed: (id: String?) -> Unit = {},
    public val onTicketPageViewed: (id: String) -> Unit = {},
    public val onTicketPageClick: (id: String) -> Unit = {},
    public val onFakeTicketPveClick: () -> Unit = {},
    public val onFakeTicketButtonClick: () -> Unit = {},
    public val onTicketButtonClick: () -> Unit = {},
    public val onTicketViewQrClick: (id: String) -> Unit = {},
)
