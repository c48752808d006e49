/*
 * Turns an event-tickets view model into the immutable list of item specs the screen renders, and
 * defines the callback contract those items use. convert takes the theme colors out of the loaded
 * response and passes them to EventTicketsEpoxyModelFactory together with the view model,
 * listener, context and flags. It then wraps the factory's built list in a PersistentList.
 * Listener joins the callbacks of every widget the list can hold with its own ticket, party,
 * transfer and help actions, so one implementation serves all items.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context

import com.galrotro.android.dayofevent.orderstatus.view.OrderStatusHeaderView
import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsHeaderHeadlineView
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.tickets.Ticket
import com.galrotro.domain.common.model.tickets.TicketGroup
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsViewModel
import com.galrotro.rally.view.compose.legacyinterop.ComposeRallyItemSpec
import com.galrotro.rally.view.legacy.widgets.directions.MapWidgetView
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentContext
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentEpoxyTransformer
import com.galrotro.rally.view.legacy.widgets.genericlist.view.GenericListView
import com.galrotro.rally.view.legacy.widgets.snapchat.SnapchatWidgetView
import com.galrotro.rally.view.legacy.widgets.spotify.SpotifyWidgetView
import com.galrotro.rally.view.legacy.widgets.weather.WeatherAttributionView

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList

object EventTicketsEpoxyTransformer {

    /**
     * One implementation is handed through convert to the factory, so every item's clicks reach
     * the same object; convert also accepts a null listener.
     */
    interface Listener :
        OrderStatusHeaderView.Listener,
        GenericContentEpoxyTransformer.Listener,
        GenericListView.Companion.Listener,
        EventTicketsHelpfulLinksView.Listener,
        EventTicketsListingTransferCarouselView.Listener,
        WeatherAttributionView.Listener,
        EventTicketsHeaderHeadlineView.Listener,
        MapWidgetView.MapWidgetListener,
        MapWidgetView.LyftListener,
        SnapchatWidgetView.OnSnapchatUnlockStickerButtonClicked,
        SpotifyWidgetView.Listener {

        /**
         * Reports that a ticket of the group became visible, as distinct from onItemTapped, which
         * carries a user tap.
         */
        fun onTicketShown(
            ticketGroup: EventTicketGroup,
            eventTicket: EventTicket
        )

        /**
         * ticket defaults to null, so callers may report a tap on the group without naming a
         * ticket.
         */
        fun onItemTapped(
            ticketGroup: EventTicketGroup,
            ticket: EventTicket? = null
        )

        fun onHeaderLoaded()

        fun onErrorRetryClick()

        fun openTicket(
            eventTicket: EventTicket,
            ticketGroup: EventTicketGroup
        )

        fun openSend(
            ticketGroup: EventTicketGroup,
            tickets: List<EventTicket>,
            canCreateParty: Boolean
        )

        fun openAdditionalInfo(ticketGroup: EventTicketGroup)

        /**
         * Unlike openSend, this also receives the whole EventTicketsResponse as parent, along with
         * the group and the chosen tickets.
         */
        fun openSell(
            parent: EventTicketsResponse,
            ticketGroup: EventTicketGroup,
            tickets: List<EventTicket>,
            isParty: Boolean
        )

        fun onGooglePayPassesClick(action: EventTicketsResponse.Action)

        fun onPartyClaimMoreTickets(partyShareUrl: String)

        fun onPartyFindMoreTickets(eventId: Long)

        fun onPartyGhostTicketShown(eventId: Long)

        fun openPartyOverview(
            eventId: Long,
            partyId: Long,
            isHost: Boolean
        )

        fun openTransferManager(
            event: Event,
            ticketGroups: List<TicketGroup>
        )

        fun openTransferDetails(
            event: Event,
            ticket: Ticket
        )

        fun onClickHelpHeaderTab(
            action: EventTicketsResponse.Action?
        )

        /**
         * Overrides the inherited onTrackClick only to call the super-interface default, so
         * implementers keep that default unless they override it again.
         */
        override fun onTrackClick(
            contentContext: GenericContentContext,
            eventId: Long,
            isTracking: Boolean,
            targetUrl: String?
        ) {
            super.onTrackClick(contentContext, eventId, isTracking, targetUrl)
        }
    }

    /**
     * isTrackingEventProvider maps an event id to a tracking flag as a suspend function; convert
     * never calls it and only hands it to the factory.
     */
    fun convert(
        viewModel: EventTicketsViewModel,
        context: Context,
        isTrackingEventProvider: suspend (Long) -> Boolean,
        isSnapchatInitialized: Boolean,
        listener: Listener?,
    ): PersistentList<ComposeRallyItemSpec> {
        // Colors come only from a DayOfEventData.Content state. Any other state, or a null
        // response, displayInfo or colors, falls back to a default Colors(); for example, data
        // that has not loaded yet yields Colors().
        val defaultColors = (viewModel.eventTicketsData as? DayOfEventData.Content<EventTicketsResponse>)?.response?.displayInfo?.colors ?: Colors()
        // A new factory is created on each call, and its build result is copied into a
        // PersistentList, so the caller gets a list it cannot mutate.
        return EventTicketsEpoxyModelFactory(
            viewModel,
            listener,
            defaultColors,
            context,
            isSnapchatInitialized = isSnapchatInitialized,
            isTrackingEventProvider = isTrackingEventProvider,
        ).build().toPersistentList()
    }
}
