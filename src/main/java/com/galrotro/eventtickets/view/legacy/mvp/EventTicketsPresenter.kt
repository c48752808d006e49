/*
 * Declares what the event tickets screen calls on its presenter: setting the event and reloading,
 * opening tickets and PDFs, and navigation to send, sell, transfer, party, helpful-link and widget
 * targets. It also covers Google Pay passes, Spotify controls and venue location lookups. It is
 * typed on EventTicketsView through Presenter and also serves as the marketplace-edit presenter
 * for TicketSaleEditMarketplaceBottomSheetDialog, so one object answers both the screen and that
 * bottom sheet. EventTicketsMvpModule binds it to EventTicketsPresenterImpl, one instance per MVP
 * host scope.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.android.mvp.presenter.Presenter
import com.galrotro.domain.common.constraint.PageViewId
import com.galrotro.domain.common.model.LatLonLocation
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketContent
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.tickets.ListingTransferData
import com.galrotro.domain.common.model.tickets.Ticket
import com.galrotro.domain.common.model.tickets.TicketGroup
import com.galrotro.domain.common.model.venue.commerce.VenueNextConfig
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.eventtickets.view.legacy.ticketsale.TicketSaleEditMarketplaceBottomSheetDialog
import com.galrotro.parties.core.repository.PartiesTooltipPreferences
import com.galrotro.rally.view.legacy.widgets.spotify.compose.PlayPause

public interface EventTicketsPresenter : Presenter<EventTicketsView>,
    TicketSaleEditMarketplaceBottomSheetDialog.EditMarketPlacePresenter {
    public fun setEventId(eventId: String)
    public fun reload()
    /**
     * Takes the event id as a Long, while setEventId and navigateToAdditionalNotes take a String,
     * so callers must convert to match.
     */
    public fun navigateToEventDetails(eventId: Long)
    public fun navigateToSend(
        ticketGroup: EventTicketGroup,
        tickets: List<EventTicket>,
        canCreateParty: Boolean,
        pageViewIdentifier: PageViewId,
    )

    public fun openTicket(eventTicket: EventTicket, ticketGroup: EventTicketGroup)
    /**
     * ticket is nullable, so implementations must handle a tap that names only the group.
     */
    public fun onItemTapped(ticketGroup: EventTicketGroup, ticket: EventTicket?)
    public fun listingTransferBottomSheetClosed()
    public fun onListingTransferActionClick(
        data: ListingTransferData,
        action: ListingTransferData.Action
    )

    public fun onReturnTicketsClicked(url: String)
    public fun onMultiplePassesSelected(multiUrl: String)
    public fun onGooglePayPassesClicked(action: EventTicketsResponse.Action)
    public fun navigateToHelpfulLink(action: EventTicketsResponse.Action)
    public fun openTransferManager(
        event: Event,
        ticketGroups: List<TicketGroup>,
        pageViewIdentifier: PageViewId,
    )

    public fun openTransferDetails(
        event: Event,
        ticket: Ticket,
        pageViewIdentifier: PageViewId,
    )

    public fun getEventIdFromVenueId(venueId: String)
    public fun navigateToSpotifyApp(path: String)
    /**
     * currentTrackIndex may be null and must be accepted alongside the PlayPause data.
     */
    public fun updateSpotifyData(data: PlayPause, currentTrackIndex: Int?)
    /**
     * eventId is nullable here, unlike the non-null String taken by setEventId.
     */
    public fun navigateToAdditionalNotes(
        eventId: String?,
        ticketGroup: EventTicketGroup,
        pageViewIdentifier: PageViewId,
    )

    public fun onGooglePayPassSelected(eventTicket: EventTicket)
    public fun onGooglePayPassGroupSelected(eventTicketGroup: EventTicketGroup)
    /**
     * content may be null, so implementations must handle a call with no initial content.
     */
    public fun setInitialData(content: EventTicketContent?)
    /**
     * parent is nullable while ticketGroup and tickets are not, so implementations must cope with
     * a missing response.
     */
    public fun navigateToSell(
        parent: EventTicketsResponse?,
        ticketGroup: EventTicketGroup,
        tickets: List<EventTicket>,
        isParty: Boolean,
    )

    public fun navigateToPartyOverview(eventId: Long, partyId: Long)
    public fun navigateToPartyCreation(eventId: Long)
    public fun navigateToPartyClaimTickets(partyShareUrl: String)
    public fun openPartyShareSheet(party: PartyResponse)
    /**
     * The widget may be null. The items list is passed as given and may
     * be empty.
     */
    public fun onGenericListViewMoreClicked(
        widget: WidgetsResponse.Widget?,
        eventId: String?,
        bannerData: WidgetsResponse.Widget.GenericList.Banner.BannerData,
        items: List<WidgetsResponse.Widget.GenericList.Item>,
        pageViewIdentifier: PageViewId,
    )

    public fun onTransferListingMultiActionClick(data: ListingTransferData)
    public fun openPdf(ticketGroup: EventTicketGroup)
    public fun setPartiesTooltipPreferences(preferences: PartiesTooltipPreferences)
    public fun onVenueNextItemClicked(config: VenueNextConfig)
    /**
     * Only venueLocation is required. The Lyft widget data and the current location may each be
     * null, and implementations must handle either one being missing.
     */
    public fun fetchVenueLocationLyftEstimate(
        lyftWidgetData: WidgetsResponse.Widget.Directions.Data.Lyft?,
        currentLocation: LatLonLocation?,
        venueLocation: LatLonLocation,
    )

    public fun fetchCurrentUserLocation()
}
