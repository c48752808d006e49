/*
 * Turns each tap, view and media callback from the ticket screen's Epoxy list into work on the
 * owning EventTicketsFragment. The listener keeps no state of its own, only the fragment
 * reference. Everything it needs comes from that fragment: event id, page view identifier,
 * presenter, analytics trackers, dialogs and media player. Most handlers send one or more
 * analytics events through fragment.analytics, sometimes adding fragment.eventTicketsAnalytics,
 * and then delegate to the presenter. A few, such as openTransferDetails, setTooltipPreferences
 * and the help-link handlers, delegate first and track after. Snapchat sticker sharing is the only
 * asynchronous path: the click launches a coroutine on Dispatchers.IO, and generateSnapchatSticker
 * is a suspend function that ends by switching to Dispatchers.Main.
 */
package com.galrotro.eventtickets.view

import android.app.Activity
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.galrotro.android.dayofevent.orderstatus.OrderStatusDetailsFragment
import com.galrotro.android.dayofevent.tracking.EntityType
import com.galrotro.android.support.platform.SupportOrigin
import com.galrotro.android.transfers.toItemActivityType
import com.galrotro.android.transfers.toItemStatus
import com.galrotro.android.ui.fragments.showError
import com.galrotro.android.utilities.areAnyNull
import com.galrotro.api.model.request.MarketplacesUpdateRequest
import com.galrotro.domain.common.model.LatLonLocation
import com.galrotro.domain.common.model.PromptStyleType
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.order.OrderStatus
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketListings
import com.galrotro.domain.common.model.tickets.EventTicketsOutgoingTransfers
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.tickets.ListingTransferData
import com.galrotro.domain.common.model.tickets.Marketplace
import com.galrotro.domain.common.model.tickets.MarketplaceId
import com.galrotro.domain.common.model.tickets.Ticket
import com.galrotro.domain.common.model.tickets.TicketGroup
import com.galrotro.domain.common.model.venue.commerce.VenueCommerceDirective
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.eventtickets.view.legacy.EventTicketsEpoxyTransformer
import com.galrotro.eventtickets.view.legacy.analytics.HelpAnalyticsData
import com.galrotro.eventtickets.view.legacy.mvp.hasTicketsWithGooglePay
import com.galrotro.eventtickets.view.legacy.ticketsale.TicketSaleEditMarketplaceBottomSheetDialog
import com.galrotro.java.tracker.TsmEnumSellItemItemType
import com.galrotro.java.tracker.TsmEnumSellUiOrigin
import com.galrotro.java.tracker.TsmEnumTransfersItemPageType
import com.galrotro.java.tracker.TsmEnumTransfersItemTicketType
import com.galrotro.java.tracker.TsmEnumUserPromptPromptType
import com.galrotro.java.tracker.TsmEnumUserPromptUiOrigin
import com.galrotro.java.tracker.TsmEnumUserTicketsActionActivityType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionItemType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionUiOrigin
import com.galrotro.java.tracker.TsmEnumUserTicketsActionUserType
import com.galrotro.java.tracker.TsmEnumUserTicketsGhostTicketsDisplayType
import com.galrotro.java.tracker.TsmEnumUserTicketsTicketBarcodeType
import com.galrotro.java.tracker.TsmEnumUserTicketsTicketDisplayType
import com.galrotro.java.tracker.TsmEnumUserTicketsTooltipUiOrigin
import com.galrotro.java.tracker.TsmSellClick
import com.galrotro.java.tracker.TsmSellItemClick
import com.galrotro.java.tracker.TsmTransfersItemClick
import com.galrotro.java.tracker.TsmUserPromptAccept
import com.galrotro.java.tracker.TsmUserPromptDismiss
import com.galrotro.java.tracker.TsmUserPromptShow
import com.galrotro.java.tracker.TsmUserTicketsActionClick
import com.galrotro.java.tracker.TsmUserTicketsGhostTicketsShow
import com.galrotro.java.tracker.TsmUserTicketsTicketDownload
import com.galrotro.java.tracker.TsmUserTicketsTicketShow
import com.galrotro.java.tracker.TsmUserTicketsTooltipDismiss
import com.galrotro.java.tracker.TsmUserTicketsTooltipShow
import com.galrotro.kotlin.extensions.exhaustive
import com.galrotro.parties.core.repository.PartiesTooltipPreferences
import com.galrotro.parties.presentation.PartyGhostTicketsAnalyticsDisplayValues
import com.galrotro.rally.view.legacy.widgets.directions.google.MapWidgetIntentFactory
import com.galrotro.rally.view.legacy.widgets.generic.ClickHandlerNavigatorImpl
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentClickHandler
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentContext
import com.galrotro.rally.view.legacy.widgets.spotify.compose.PlayPause
import com.galrotro.rally.view.legacy.widgets.spotify.compose.PlayerAnalyticsState
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData
import com.galrotro.venue.commerce.domain.boundary.VenueNextAvailabilityResponseMapper
import com.snap.creativekit.models.SnapLiveCameraContent
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Epoxy listener handling ticket screen interactions for [EventTicketsFragment]
 */
class EventTicketsFragmentOnCreateCustomViewClosure(private val fragment: EventTicketsFragment) : EventTicketsEpoxyTransformer.Listener {

    /**
     * Pure delegation to the presenter; no analytics event is sent for this tap here.
     */
    override fun onGooglePayPassesClick(action: EventTicketsResponse.Action) {
        fragment.presenter.onGooglePayPassesClicked(action)
    }

    override fun onItemTapped(ticketGroup: EventTicketGroup, ticket: EventTicket?) {
        fragment.presenter.onItemTapped(ticketGroup, ticket)
    }

    override fun openTicket(eventTicket: EventTicket, ticketGroup: EventTicketGroup) {
        // Only PDF groups fire the two download events; every other display mode goes straight to
        // the presenter. For a PDF group of 3 tickets, the download event carries count 3, the
        // group id, and a parent id from parentIdOrFallback, with fragment.eventId as the
        // fallback.
        if (ticketGroup.displayMode == EventTicketGroup.DisplayMode.PDF) {
            // fire analytics event
            fragment.analytics.track(
                TsmUserTicketsTicketDownload(
                    ticketGroup.parentIdOrFallback(eventId = fragment.eventId),
                    ticketGroup.tickets.size.toLong(),
                    ticketGroup.id
                )
            )

            // fire eventTicketGroupAnalytics event
            fragment.eventTicketsAnalytics.onTappedViewPdf(ticketGroup)
        }

        // Runs for every display mode, after any PDF tracking above.
        fragment.presenter.openTicket(eventTicket, ticketGroup)
    }

    /**
     * The event id comes from the group's own eventId string, parsed to a Long: "123" gives 123,
     * while null or a non-numeric value such as "abc" gives -1. The fragment's pageViewIdentifier
     * is passed along to the send flow.
     */
    override fun openSend(ticketGroup: EventTicketGroup, tickets: List<EventTicket>, canCreateParty: Boolean) {
        // fire analytics event
        fragment.analytics.track(
            TsmUserTicketsActionClick(
                TsmEnumUserTicketsActionActivityType.SEND,
                TsmEnumUserTicketsActionItemType.TICKET_GROUP,
            )
                .withTicketGroupId(ticketGroup.id)
                .withEventId(ticketGroup.eventId?.toLongOrNull() ?: -1L)
        )

        fragment.presenter.navigateToSend(
            ticketGroup = ticketGroup,
            tickets = tickets,
            canCreateParty = canCreateParty,
            pageViewIdentifier = fragment.pageViewIdentifier,
        )
    }

    override fun openSell(
        parent: EventTicketsResponse,
        ticketGroup: EventTicketGroup,
        tickets: List<EventTicket>,
        isParty: Boolean
    ) {
        // A sell tap records two events. This sell-funnel click has origin MY_TICKETS_TICKET and
        // leaves the event id null when the string is not numeric.
        fragment.analytics.track(
            TsmSellClick()
                .withEventId(ticketGroup.eventId?.toLongOrNull())
                .withUiOrigin(TsmEnumSellUiOrigin.MY_TICKETS_TICKET)
        )

        // The generic action click that follows uses -1 for the same unparsable case, so the two
        // events can disagree on how a missing id is shown.
        fragment.analytics.track(
            TsmUserTicketsActionClick(
                TsmEnumUserTicketsActionActivityType.SELL,
                TsmEnumUserTicketsActionItemType.TICKET_GROUP,
            )
                .withTicketGroupId(ticketGroup.id)
                .withEventId(ticketGroup.eventId?.toLongOrNull() ?: -1L)
        )

        // The whole response is passed as parent, together with the isParty flag, so the sell flow
        // receives more than the single group.
        fragment.presenter.navigateToSell(
            parent = parent,
            ticketGroup = ticketGroup,
            tickets = tickets,
            isParty = isParty,
        )
    }

    /**
     * Uses the fragment's eventId rather than the group's eventId, unlike the send and sell
     * handlers above.
     */
    override fun openAdditionalInfo(ticketGroup: EventTicketGroup) {
        fragment.presenter.navigateToAdditionalNotes(
            eventId = fragment.eventId,
            ticketGroup = ticketGroup,
            pageViewIdentifier = fragment.pageViewIdentifier,
        )
    }

    /**
     * Only flips the fragment's showAvailableOfflineBottomSheet flag; nothing is tracked or
     * navigated from this method.
     */
    override fun openAvailableOffline() {
        fragment.showAvailableOfflineBottomSheet = true
    }

    override fun openPartyCreation() {
        // Does nothing when the fragment has no event id; a non-numeric one is tracked as -1 and
        // opens nothing.
        fragment.eventId?.let { eventId ->
            fragment.analytics.track(
                TsmUserTicketsActionClick(
                    TsmEnumUserTicketsActionActivityType.INVITE,
                    TsmEnumUserTicketsActionItemType.BUTTON
                )
                    .withEventId(eventId.toLongOrNull() ?: -1L)
                    .withDisplayValue(fragment.getString(R.string.sg_parties_invite_guests))
                    .withUiOrigin(TsmEnumUserTicketsActionUiOrigin.EVENT_TICKETS)
                    .withUserType(TsmEnumUserTicketsActionUserType.HOST)
            )
            // The id is parsed a second time here, so the invite event above has already been sent
            // even when this parse fails and no navigation happens.
            eventId.toLongOrNull()?.let { fragment.presenter.navigateToPartyCreation(it) }
        }
    }

    /**
     * Only eventId comes from the caller; the display type PARTIES_RECLAIMED_ALL and the
     * NO_TICKETS_CLAIMED value are fixed.
     */
    override fun onPartyGhostTicketShown(eventId: Long) {
        fragment.analytics.track(
            TsmUserTicketsGhostTicketsShow(
                eventId,
                TsmEnumUserTicketsGhostTicketsDisplayType.PARTIES_RECLAIMED_ALL,
            )
                .withDisplayValue(PartyGhostTicketsAnalyticsDisplayValues.NO_TICKETS_CLAIMED.value)
        )
    }

    /**
     * The guest claim event carries no event or party id, only the fixed display value, the
     * GHOST_TICKETS origin and the GUEST user type.
     */
    override fun onPartyClaimMoreTickets(partyShareUrl: String) {
        fragment.analytics.track(
            TsmUserTicketsActionClick(
                TsmEnumUserTicketsActionActivityType.CLAIM,
                TsmEnumUserTicketsActionItemType.BUTTON
            )
                .withDisplayValue(PartyGhostTicketsAnalyticsDisplayValues.CLAIM_TICKETS.value)
                .withUiOrigin(TsmEnumUserTicketsActionUiOrigin.GHOST_TICKETS)
                .withUserType(TsmEnumUserTicketsActionUserType.GUEST)
        )

        fragment.presenter.navigateToPartyClaimTickets(partyShareUrl)
    }

    /**
     * The eventId is used only for navigation; the VIEW_EVENT click event does not include it.
     */
    override fun onPartyFindMoreTickets(eventId: Long) {
        fragment.analytics.track(
            TsmUserTicketsActionClick(
                TsmEnumUserTicketsActionActivityType.VIEW_EVENT,
                TsmEnumUserTicketsActionItemType.BUTTON,
            )
                .withDisplayValue(PartyGhostTicketsAnalyticsDisplayValues.FIND_TICKETS.value)
                .withUiOrigin(TsmEnumUserTicketsActionUiOrigin.GHOST_TICKETS)
                .withUserType(TsmEnumUserTicketsActionUserType.GUEST)
        )

        fragment.presenter.navigateToEventDetails(eventId)
    }

    override fun openPartyOverview(eventId: Long, partyId: Long, isHost: Boolean) {
        // isHost selects the activity type, display text and user type together: a host gets
        // MANAGE_PARTY, the manage-party string and HOST, and a guest gets VIEW_PARTY, the
        // view-party string and GUEST.
        if (isHost) {
            fragment.analytics.track(
                TsmUserTicketsActionClick(
                    TsmEnumUserTicketsActionActivityType.MANAGE_PARTY,
                    TsmEnumUserTicketsActionItemType.BUTTON,
                )
                    .withDisplayValue(
                        fragment.requireContext().getString(com.galrotro.android.dayofevent.ui.R.string.sg_parties_manage_party)
                    )
                    .withPartyId(partyId)
                    .withUiOrigin(TsmEnumUserTicketsActionUiOrigin.EVENT_TICKETS)
                    .withUserType(TsmEnumUserTicketsActionUserType.HOST)
            )
        } else {
            fragment.analytics.track(
                TsmUserTicketsActionClick(
                    TsmEnumUserTicketsActionActivityType.VIEW_PARTY,
                    TsmEnumUserTicketsActionItemType.BUTTON,
                )
                    .withDisplayValue(
                        fragment.requireContext().getString(com.galrotro.android.dayofevent.ui.R.string.sg_parties_view_party)
                    )
                    .withPartyId(partyId)
                    .withUiOrigin(TsmEnumUserTicketsActionUiOrigin.EVENT_TICKETS)
                    .withUserType(TsmEnumUserTicketsActionUserType.GUEST)
            )
        }
        // Both branches navigate to the same party overview; only the analytics differ.
        fragment.presenter.navigateToPartyOverview(eventId, partyId)
    }

    override fun updateListingMarketplaces(listings: List<EventTicketListings.Listing>, promptStyleType: PromptStyleType) {
        // Sums the listing totals, counting a null total as zero. For example, totals 50.00, null
        // and 25.50 give 75.50. reduce needs at least one listing; with an empty list it throws
        // NoSuchElementException before anything is tracked or updated.
        val totalPriceMoney: BigDecimal = listings
            .map { listing -> listing.total?.value ?: BigDecimal.ZERO }
            .reduce { totalAmount, listingAmount -> totalAmount.add(listingAmount) }

        // The display value depends on the prompt style: MODAL uses the dialog button text and
        // BANNER uses the list-now text. Because the when is an expression, a new PromptStyleType
        // value must be added here before this compiles.
        fragment.analytics.track(
            TsmUserPromptAccept(TsmEnumUserPromptPromptType.NFL_LIST_ON_SG)
                .withUiOrigin(TsmEnumUserPromptUiOrigin.EVENT_TICKETS)
                .withPromptStyleType(promptStyleType.value)
                .withDisplayValue(
                    when (promptStyleType) {
                        PromptStyleType.MODAL -> fragment.requireContext().getString(R.string.sg_nfl_listing_dialog_button)
                        PromptStyleType.BANNER -> fragment.requireContext().getString(R.string.sg_list_now)
                    }
                )
                .withTotalPrice(totalPriceMoney)
        )

        // Sends one presenter update per listing, in list order, with no batching.
        listings.forEach { listing ->
            val editMarketplaceData = TicketSaleEditMarketplaceBottomSheetDialog.EditMarketplaceData.from(listing)
            // Joins the listing's current marketplaces with the next one to add, then mapNotNull
            // drops null entries. For example, current [A, null] plus next B gives [A.id, B.id];
            // if next is null, only the existing ids are sent.
            val oldMarketplaces: List<Marketplace?> = editMarketplaceData.currentMarketplaces
            val addedMarketplaces: Marketplace? = editMarketplaceData.nextMarketplace
            val allMarketplaceIds: List<MarketplaceId> = oldMarketplaces.plus(addedMarketplaces)
                .mapNotNull { it?.id }

            // The ids are copied into a new ArrayList for the request object.
            fragment.presenter.updateListingMarketplaces(listing.id, MarketplacesUpdateRequest(ArrayList(allMarketplaceIds)))
        }
    }

    /**
     * Dismissing the modal records two events in one call: a dismiss with the MODAL style and a
     * show with the BANNER style.
     */
    override fun onDismissNflCrossListingDialog() {
        fragment.analytics.track(
            TsmUserPromptDismiss(TsmEnumUserPromptPromptType.NFL_LIST_ON_SG)
                .withUiOrigin(TsmEnumUserPromptUiOrigin.EVENT_TICKETS)
                .withPromptStyleType(PromptStyleType.MODAL.value)
        )
        fragment.analytics.track(
            TsmUserPromptShow(TsmEnumUserPromptPromptType.NFL_LIST_ON_SG)
                .withUiOrigin(TsmEnumUserPromptUiOrigin.EVENT_TICKETS)
                .withPromptStyleType(PromptStyleType.BANNER.value)
        )
    }

    /**
     * Same navigation as openPartyOverview, but tracked as DETAILS on an ICON_GROUP with no
     * display value, and the user type taken from isHost.
     */
    override fun openPartyOverviewAvatar(eventId: Long, partyId: Long, isHost: Boolean) {
        fragment.analytics.track(
            TsmUserTicketsActionClick(
                TsmEnumUserTicketsActionActivityType.DETAILS,
                TsmEnumUserTicketsActionItemType.ICON_GROUP
            )
                .withPartyId(partyId)
                .withUiOrigin(TsmEnumUserTicketsActionUiOrigin.EVENT_TICKETS)
                .withUserType(
                    if (isHost) TsmEnumUserTicketsActionUserType.HOST else TsmEnumUserTicketsActionUserType.GUEST
                )

        )
        fragment.presenter.navigateToPartyOverview(eventId, partyId)
    }

    /**
     * Sharing is always tracked with the HOST user type, whatever the caller's role.
     */
    override fun openPartyShareSheet(party: PartyResponse) {
        // track share party
        fragment.analytics.track(
            TsmUserTicketsActionClick(
                TsmEnumUserTicketsActionActivityType.INVITE,
                TsmEnumUserTicketsActionItemType.BUTTON,
            )
                .withDisplayValue(fragment.getString(com.galrotro.android.dayofevent.ui.R.string.sg_parties_invite))
                .withPartyId(party.id)
                .withUiOrigin(TsmEnumUserTicketsActionUiOrigin.EVENT_TICKETS)
                .withUserType(TsmEnumUserTicketsActionUserType.HOST)
        )

        fragment.presenter.openPartyShareSheet(party)
    }

    /**
     * Saves the preferences before logging the dismissal. The free-form uiOrigin string is sent
     * as-is next to the fixed EVENT_TICKETS enum.
     */
    override fun setTooltipPreferences(preferences: PartiesTooltipPreferences, uiOrigin: String) {
        fragment.presenter.setPartiesTooltipPreferences(preferences)
        fragment.analytics.track(TsmUserTicketsTooltipDismiss(TsmEnumUserTicketsTooltipUiOrigin.EVENT_TICKETS, uiOrigin))
    }

    /**
     * This is the show counterpart of the dismissal event in setTooltipPreferences and uses the
     * same origin pair.
     */
    override fun trackTooltipSeen(uiOrigin: String) {
        fragment.analytics.track(TsmUserTicketsTooltipShow(TsmEnumUserTicketsTooltipUiOrigin.EVENT_TICKETS, uiOrigin))
    }

    override fun onSnapchatUnlockStickerButtonClicked(
        meta: WidgetsResponse.Widget.Snapchat.Data.Button.Value.Meta?,
        widgetData: WidgetData?
    ) {
        // The media factory, the Creative Kit API and meta must all be non-null. Returning here
        // happens before any analytics, so a failed open is never recorded as a Snapchat click.
        if (areAnyNull(fragment.snapMediaFactory, fragment.snapCreativeKitApi, meta)) {
            // if a Snap API or meta is null, show an error message to the user
            fragment.showError(R.string.sg_open_snapchat_general_error)
            return
        }

        // The click is tracked only when widget data is present. The coroutine below still
        // launches without it, on Dispatchers.IO in the fragment's lifecycleScope, with
        // EventTicketsFragmentOnCreateCustomViewOnSnapchatUnlockStickerButtonClickedClosure1x2
        // built from this listener and meta.
        if (widgetData != null) {
            fragment.eventTicketsAnalytics.trackWidgetTouchOnPlayStore()

            fragment.analytics.track(
                TsmUserTicketsActionClick(
                    TsmEnumUserTicketsActionActivityType.SNAPCHAT,
                    TsmEnumUserTicketsActionItemType.WIDGET
                )
                    .withEventId(widgetData.eventId?.toLongOrNull())
                    .withWidgetId(widgetData.widget.id)
                    .withVersionId(widgetData.widget.version)
                    .withConfigurationId(widgetData.widget.configurationId?.toLong())
                    .withConfigurationName(widgetData.widget.configurationName)
            )
        }

        // Get the sticker, then share it
        fragment.lifecycleScope.launch(
            Dispatchers.IO,
            block = EventTicketsFragmentOnCreateCustomViewOnSnapchatUnlockStickerButtonClickedClosure1x2(this, meta)
        )
    }

    /**
     * Delegates with the fragment's pageViewIdentifier; nothing is tracked for opening the
     * transfer manager.
     */
    override fun openTransferManager(event: Event, ticketGroups: List<TicketGroup>) {
        fragment.presenter.openTransferManager(
            event = event,
            ticketGroups = ticketGroups,
            pageViewIdentifier = fragment.pageViewIdentifier,
        )
    }

    /**
     * Navigates first and tracks after.
     */
    override fun openTransferDetails(event: Event, ticket: Ticket) {
        fragment.presenter.openTransferDetails(
            event = event,
            ticket = ticket,
            pageViewIdentifier = fragment.pageViewIdentifier,
        )

        // Status and ticket count are nullable: four ticket ids give a count of 4, and a null id
        // list gives null. The status is mapped twice, once to the activity type and once to the
        // item status.
        fragment.analytics.track(
            TsmTransfersItemClick.nullableCreator(
                ticket.status?.toItemActivityType(),
                event.id,
                TsmEnumTransfersItemPageType.EVENT_TICKETS,
                ticket.ticketIds?.size?.toLong(),
                TsmEnumTransfersItemTicketType.TICKET,
            ).withStatus(ticket.status?.toItemStatus())
        )
    }

    /**
     * Shows the order status dialog as a child of this fragment with no tag, built from the
     * fragment's eventId and the tapped status.
     */
    override fun onClickHeader(data: OrderStatus) {
        OrderStatusDetailsFragment
            .newInstance(eventId = fragment.eventId, orderStatus = data)
            .show(fragment.childFragmentManager, null)
    }

    /**
     * Behaves exactly like onClickHeader: a details tap opens the same dialog with the same
     * arguments.
     */
    override fun onClickDetails(data: OrderStatus) {
        OrderStatusDetailsFragment
            .newInstance(eventId = fragment.eventId, orderStatus = data)
            .show(fragment.childFragmentManager, null)
    }

    override fun onTrackClick(
        contentContext: GenericContentContext,
        eventId: Long,
        isTracking: Boolean,
        targetUrl: String?,
    ) {
        // isTracking is the state before the tap. true unfollows the event and false follows it,
        // with no parent id and entity type EVENT.
        if (isTracking) {
            fragment.dayOfEventTracking.untrack(eventId, null, EntityType.EVENT)
        } else {
            fragment.dayOfEventTracking.track(eventId, null, EntityType.EVENT)
        }

        // Only widget contexts are logged; other contexts still have their tracking toggled above.
        when (contentContext) {
            is GenericContentContext.Widgets -> {
                // The activity type mirrors the toggle: UNTRACK when tracking was on, TRACK when
                // it was off.
                val activityType =
                    if (isTracking) TsmEnumUserTicketsActionActivityType.UNTRACK else TsmEnumUserTicketsActionActivityType.TRACK
                val widget = contentContext.widget
                fragment.analytics.track(
                    TsmUserTicketsActionClick(activityType, TsmEnumUserTicketsActionItemType.WIDGET)
                        .withEventId(contentContext.eventId?.toLongOrNull())
                        .withWidgetId(widget.id)
                        .withVersionId(widget.version)
                        .withConfigurationId(widget.configurationId?.toLong())
                        .withConfigurationName(widget.configurationName)
                        .withTargetUrl(targetUrl)
                )
                fragment.eventTicketsAnalytics.trackWidgetTouchOnPlayStore()
            }
            else -> {
                // noop for other types
            }
        }
    }

    override fun onClick(contentContext: GenericContentContext, action: GenericContent.Item.ItemAction.Action) {
        // Maps the action to an analytics activity type, where null means no event is sent. For
        // VenueNext, the external directive is mapped through the mapper with the fragment's
        // crashReporter. Concessions, Food and the three experience directives get their own
        // types. Wallet, receipts, orders, redemptions and a missing meta, config or directive all
        // give null. EnableNotifications also gives null.
        val applicableAction = when (action) {
            is GenericContent.Item.ItemAction.Action.Copy -> TsmEnumUserTicketsActionActivityType.COPY
            is GenericContent.Item.ItemAction.Action.Route -> TsmEnumUserTicketsActionActivityType.ROUTE
            is GenericContent.Item.ItemAction.Action.Link -> TsmEnumUserTicketsActionActivityType.LINK
            is GenericContent.Item.ItemAction.Action.Track -> TsmEnumUserTicketsActionActivityType.TRACK
            is GenericContent.Item.ItemAction.Action.WebView -> TsmEnumUserTicketsActionActivityType.WEBVIEW
            is GenericContent.Item.ItemAction.Action.Faq -> TsmEnumUserTicketsActionActivityType.FAQ
            is GenericContent.Item.ItemAction.Action.Share -> TsmEnumUserTicketsActionActivityType.SHARE
            is GenericContent.Item.ItemAction.Action.VenueNext ->
                when (action.meta?.venueNextConfig?.directive?.let {
                    VenueNextAvailabilityResponseMapper.mapExternalDirectiveToInternalDirective(fragment.crashReporter, it)
                }) {
                    is VenueCommerceDirective.Wallet -> null
                    is VenueCommerceDirective.Concessions -> TsmEnumUserTicketsActionActivityType.VENUE_COMMERCE_CONCESSIONS
                    is VenueCommerceDirective.Food -> TsmEnumUserTicketsActionActivityType.VENUE_COMMERCE_FOOD
                    is VenueCommerceDirective.Experiences,
                    is VenueCommerceDirective.ExperienceMenu,
                    is VenueCommerceDirective.ExperienceDetail,
                    -> TsmEnumUserTicketsActionActivityType.VENUE_COMMERCE_EXPERIENCE
                    is VenueCommerceDirective.FoodReceipt,
                    is VenueCommerceDirective.MyOrders,
                    is VenueCommerceDirective.TransferredExperienceRedemption,
                    is VenueCommerceDirective.ExperienceRedemption,
                    null,
                    -> null
                }
            is GenericContent.Item.ItemAction.Action.EnableNotifications -> null
            // The action itself may be null; analytics is skipped and the warning branch below
            // handles it.
            null -> null
        }

        // An event is sent only when there is an activity type and the context is a widget. The
        // target URL comes from the action's meta and may be null.
        applicableAction?.let {
            when (contentContext) {
                is GenericContentContext.Widgets -> {
                    val widget = contentContext.widget
                    fragment.analytics.track(
                        TsmUserTicketsActionClick(applicableAction, TsmEnumUserTicketsActionItemType.WIDGET)
                            .withEventId(contentContext.eventId?.toLongOrNull())
                            .withWidgetId(widget.id)
                            .withVersionId(widget.version)
                            .withConfigurationId(widget.configurationId?.toLong())
                            .withConfigurationName(widget.configurationName)
                            .withTargetUrl(action?.meta?.url)
                    )
                    fragment.eventTicketsAnalytics.trackWidgetTouchOnPlayStore()
                }
                else -> {
                    // noop for other types
                }
            }
        }

        // Handling is independent of analytics. VenueNext goes to the presenter, but only when it
        // has a config; otherwise nothing happens. Any other non-null action, including
        // EnableNotifications, goes to the generic handler. A null action only logs a warning.
        if (action is GenericContent.Item.ItemAction.Action.VenueNext) {
            action.meta?.venueNextConfig?.let { fragment.presenter.onVenueNextItemClicked(it) }
        } else if (action != null) {
            // A new navigator is built for each click from the fragment's custom tabs controller
            // and authenticated redirector. The fragment, the navigator, the action and
            // EventTicketsFragmentOnCreateCustomViewOnClickClosure1x4 built from the fragment are
            // passed to the handler.
            GenericContentClickHandler.handleClick(
                fragment,
                ClickHandlerNavigatorImpl(
                    fragment.customTabsController,
                    fragment.authenticatedRedirector,
                ),
                action,
                EventTicketsFragmentOnCreateCustomViewOnClickClosure1x4(fragment),
            )
        } else {
            fragment.logger.w("EventTicketsFragment", "Item clicked with no action: $contentContext")
        }
    }

    /**
     * The attribution URL comes from a string resource and opens in a custom tab. The cast
     * requires the fragment to be attached, because a null activity cannot be cast to Activity.
     */
    override fun onWeatherAttributionClicked() {
        fragment.customTabsController.safeOpen(
            fragment.activity as Activity,
            Uri.parse(fragment.requireContext().getString(R.string.sg_weatherkit_url)),
        )
    }

    override fun onClickHelpfulLink(action: EventTicketsResponse.Action) {
        // Every type except CALENDAR, including null, goes to the presenter; CALENDAR is handled
        // by the fragment itself. exhaustive makes the compiler require every enum value, plus
        // null, to be listed.
        when (action.type) {
            EventTicketsResponse.Action.Type.DIRECTIONS,
            EventTicketsResponse.Action.Type.SUPPORT,
            EventTicketsResponse.Action.Type.VENUE_NEXT,
            EventTicketsResponse.Action.Type.ENABLE_NOTIFICATIONS,
            EventTicketsResponse.Action.Type.VIEW_PDF,
            EventTicketsResponse.Action.Type.GOOGLE_PAY_PASSES,
            EventTicketsResponse.Action.Type.UNKNOWN,
            EventTicketsResponse.Action.Type.RETURN_TICKETS,
            null,
            -> fragment.presenter.navigateToHelpfulLink(action)

            EventTicketsResponse.Action.Type.CALENDAR -> fragment.onClickCalendar()
        }.exhaustive

        // The help analytics event is sent only when the legacy view model exists. response() is
        // called with the fragment as receiver, and the origin here is EVENT_TICKETS, unlike the
        // help pill's EVENT_TICKETS_HELP_PILL.
        fragment.propsState.value.legacyViewModel
            ?.let { with(fragment) { it.response() } }
            ?.let { fragment.onHelpfulLinkClick(action, HelpAnalyticsData.from(it), SupportOrigin.EVENT_TICKETS) }
    }

    override fun onClick(data: ListingTransferData, action: ListingTransferData.Action) {
        // Maps the action type to an activity type. A null type gives no analytics, but the
        // presenter is still called below.
        val analyticActivityType = when (action.type) {
            ListingTransferData.Action.Type.DELIST -> TsmEnumUserTicketsActionActivityType.DELIST
            ListingTransferData.Action.Type.CANCEL -> TsmEnumUserTicketsActionActivityType.CANCEL
            ListingTransferData.Action.Type.EDIT -> TsmEnumUserTicketsActionActivityType.EDIT
            ListingTransferData.Action.Type.OPTIONS -> TsmEnumUserTicketsActionActivityType.OPTIONS
            ListingTransferData.Action.Type.LIST -> TsmEnumUserTicketsActionActivityType.LIST
            null -> null
        }

        analyticActivityType?.let {
            // Outgoing transfers are tracked with OUTGOING_TRANSFER and the transfer id; any other
            // data is tracked as a LISTING with its listing id.
            val trackCreator = if (data is EventTicketsOutgoingTransfers.Transfer) {
                TsmUserTicketsActionClick(analyticActivityType, TsmEnumUserTicketsActionItemType.OUTGOING_TRANSFER)
                    .withTransferId(data.id)
            } else {
                TsmUserTicketsActionClick(analyticActivityType, TsmEnumUserTicketsActionItemType.LISTING)
                    .withListingId(data.id)
            }

            fragment.analytics.track(trackCreator)
        }

        // An EDIT tap therefore produces two events: the action click above and this sell-item
        // click.
        if (action.type == ListingTransferData.Action.Type.EDIT) {
            fragment.analytics.track(TsmSellItemClick(TsmEnumSellItemItemType.EDIT_BUTTON))
        }

        // Runs for every action type, including null, after all tracking.
        fragment.presenter.onListingTransferActionClick(data, action)
    }

    /**
     * Delegates the collapsed multi-action button with no analytics.
     */
    override fun onClickCollapsedButton(data: ListingTransferData) {
        fragment.presenter.onTransferListingMultiActionClick(data)
    }

    override fun onTicketShown(ticketGroup: EventTicketGroup, eventTicket: EventTicket) {
        // A group with no eventId sends nothing, because the show event needs a parent id.
        val parentEventId = ticketGroup.eventId ?: return

        // The BARCODE_SQUARE, BARCODE_RECTANGLE and EXTENDED modes are all reported as BARCODE.
        // ENHANCED, PASSES and DIRECT_CONNECT map to null, which returns without sending a show
        // event.
        val displayType = when (ticketGroup.displayMode) {
            EventTicketGroup.DisplayMode.BARCODE_SQUARE,
            EventTicketGroup.DisplayMode.BARCODE_RECTANGLE,
            EventTicketGroup.DisplayMode.EXTENDED,
            -> TsmEnumUserTicketsTicketDisplayType.BARCODE

            EventTicketGroup.DisplayMode.PDF -> TsmEnumUserTicketsTicketDisplayType.PDF

            EventTicketGroup.DisplayMode.PLACEHOLDER -> TsmEnumUserTicketsTicketDisplayType.PLACEHOLDER

            EventTicketGroup.DisplayMode.SCREENSHOT -> TsmEnumUserTicketsTicketDisplayType.SCREENSHOT

            EventTicketGroup.DisplayMode.ENHANCED,
            EventTicketGroup.DisplayMode.PASSES,
            EventTicketGroup.DisplayMode.DIRECT_CONNECT,
            -> null
        } ?: return

        fragment.analytics.track(
            TsmUserTicketsTicketShow(
                displayType,
                ticketGroup.parentIdOrFallback(parentEventId),
                ticketGroup.id,
                eventTicket.id,
            ).also { show ->
                eventTicket.barcode?.type?.serializedName?.let {
                    // The barcode type is added only when the ticket has a barcode whose type has
                    // a serialized name.
                    show.withBarcodeType(TsmEnumUserTicketsTicketBarcodeType.fromSerializedName(it))
                }
                // The ticket type is the raw display mode name, so the three barcode modes stay
                // distinct here even though they share the display type above.
                show.withTicketType(ticketGroup.displayMode.serializedName)
                // A non-numeric parent event id is sent as -1; parentIdOrFallback above receives
                // the same id as its fallback.
                show.withParentEventId(parentEventId.toLongOrNull() ?: -1L)
                show.withGooglePayPassButtonShown(ticketGroup.hasTicketsWithGooglePay())
            }
        )
    }

    /**
     * Header loading needs no action from this listener; the callback is accepted and ignored.
     */
    override fun onHeaderLoaded() {}

    /**
     * Retry after an error simply asks the presenter to reload.
     */
    override fun onErrorRetryClick() {
        fragment.presenter.reload()
    }

    /**
     * A null action does nothing. Otherwise it navigates first, then tracks with the help-pill
     * origin when the legacy view model exists.
     */
    override fun onClickHelpHeaderTab(action: EventTicketsResponse.Action?) {
        action?.let {
            fragment.presenter.navigateToHelpfulLink(it)

            fragment.propsState.value.legacyViewModel
                ?.let { viewModel -> with(fragment) { viewModel.response() } }
                ?.let { response ->
                    fragment.onHelpfulLinkClick(action, HelpAnalyticsData.from(response), SupportOrigin.EVENT_TICKETS_HELP_PILL)
                }
        }
    }

    override fun onGenericListViewMoreClick(
        contentContext: GenericContentContext,
        bannerData: WidgetsResponse.Widget.GenericList.Banner.BannerData,
        items: List<WidgetsResponse.Widget.GenericList.Item>,
    ) {
        // The widget is non-null only for widget contexts. Other contexts skip analytics but still
        // reach the presenter with a null widget.
        val widget = (contentContext as? GenericContentContext.Widgets)?.widget
        widget?.let {
            fragment.analytics.track(
                TsmUserTicketsActionClick(TsmEnumUserTicketsActionActivityType.VIEW_MORE, TsmEnumUserTicketsActionItemType.WIDGET)
                    .withEventId(contentContext.eventId?.toLongOrNull())
                    .withWidgetId(widget.id)
                    .withVersionId(widget.version)
                    .withConfigurationId(widget.configurationId?.toLong())
                    .withConfigurationName(widget.configurationName)
            ).also { fragment.eventTicketsAnalytics.trackWidgetTouchOnPlayStore() }
        }

        // The presenter uses the fragment's eventId, not the context's, together with the banner
        // data and the items.
        fragment.presenter.onGenericListViewMoreClicked(
            widget = widget,
            eventId = fragment.eventId,
            bannerData = bannerData,
            items = items,
            pageViewIdentifier = fragment.pageViewIdentifier,
        )
    }

    /**
     * The sticker URL is force-unwrapped inside the try, so a null meta or URL throws an
     * exception. The catch shows the generic error and stops.
     */
    suspend fun generateSnapchatSticker(meta: WidgetsResponse.Widget.Snapchat.Data.Button.Value.Meta?) {
        val stickerImgFile = try {
            fragment.snapchatDiskCache.getSnapchatStickerFile(meta?.stickerUrl!!)
        } catch (e: Exception) {
            // if fetching the sticker file fails, show an error message to the user
            fragment.showError(R.string.sg_open_snapchat_general_error)
            return
        }

        val snapSticker = try {
            // A null snapMediaFactory gives a null sticker without throwing, which leads to the
            // silent return below.
            fragment.snapMediaFactory?.getSnapStickerFromFile(stickerImgFile)
        } catch (e: Exception) {
            // if Snap throws an exception, show an error message to the user
            fragment.showError(R.string.sg_open_snapchat_general_error)
            return
        }

        // Unlike the failures above, a missing sticker shows no error to the user.
        if (snapSticker == null) {
            return
        }

        // Copies size, position and clockwise rotation from meta onto the sticker; meta can only
        // be non-null here, because the first step needed it.
        meta?.let {
            snapSticker.widthDp = it.width
            snapSticker.heightDp = it.height
            snapSticker.posX = it.posX
            snapSticker.posY = it.posY
            snapSticker.setRotationDegreesClockwise(it.rotation)
        }

        // The attachment URL is taken from meta and may be null.
        val snapLiveCameraContent = SnapLiveCameraContent()
        snapLiveCameraContent.snapSticker = snapSticker
        snapLiveCameraContent.attachmentUrl = meta?.attachmentUrl

        // Switches to the main thread for the final step, running
        // EventTicketsFragmentOnCreateCustomViewGenerateSnapchatStickerClosure1x3 built from the
        // fragment and the prepared content.
        withContext(
            Dispatchers.Main,
            EventTicketsFragmentOnCreateCustomViewGenerateSnapchatStickerClosure1x3(fragment, snapLiveCameraContent)
        )
    }

    /**
     * Delegates location fetching to the presenter.
     */
    override fun fetchCurrentUserLocation() {
        fragment.presenter.fetchCurrentUserLocation()
    }

    /**
     * Tracks first, using the fragment's eventId parsed to a Long (null when not numeric), then
     * records the widget touch.
     */
    override fun onDirectionsButtonClick(data: WidgetsResponse.Widget.Directions) {
        fragment.analytics.track(
            TsmUserTicketsActionClick(TsmEnumUserTicketsActionActivityType.DIRECTIONS, TsmEnumUserTicketsActionItemType.WIDGET)
                .withEventId(fragment.eventId?.toLongOrNull())
                .withWidgetId(data.id)
                .withVersionId(data.version)
                .withConfigurationId(data.configurationId?.toLong())
                .withConfigurationName(data.configurationName)
        ).also { fragment.eventTicketsAnalytics.trackWidgetTouchOnPlayStore() }

        // Starts the map intent built from the widget's data, with no launch options.
        ContextCompat.startActivity(
            fragment.requireContext(),
            MapWidgetIntentFactory.getMapIntent(fragment.requireContext(), data.data),
            null,
        )
    }

    /**
     * The current location may be null; the presenter receives it as-is together with the Lyft
     * widget data and the venue location.
     */
    override fun fetchLyftEtaAndEstimates(
        lyftWidgetData: WidgetsResponse.Widget.Directions.Data.Lyft?,
        currentLocation: LatLonLocation?,
        venueLocation: LatLonLocation,
    ) {
        fragment.presenter.fetchVenueLocationLyftEstimate(lyftWidgetData, currentLocation, venueLocation)
    }

    /**
     * Wraps the new song URL and track number as a CurrentSongUrlChanged for the fragment's
     * Spotify state.
     */
    override fun currentSongChanged(songUrl: String, trackNum: Int) {
        fragment.updateSpotifyData(
            EventTicketsFragment.SpotifyAudioChange.CurrentSongUrlChanged(
                newUrl = songUrl,
                newTrackNum = trackNum,
            )
        )
    }

    /**
     * Forwards the play or pause state and the media URL, which may be null.
     */
    override fun songStateChanged(state: PlayPause.State, mediaUrl: String?) {
        fragment.updateSpotifyData(
            EventTicketsFragment.SpotifyAudioChange.StateChanged(
                state = state,
                mediaUrl = mediaUrl,
            )
        )
    }

    override fun analyticsStateChanged(state: PlayerAnalyticsState, widget: WidgetsResponse.Widget) {
        // Each of the four player states maps to its own activity type. The event carries only the
        // widget id.
        val type = when (state) {
            PlayerAnalyticsState.PLAY -> TsmEnumUserTicketsActionActivityType.PLAY
            PlayerAnalyticsState.PAUSE -> TsmEnumUserTicketsActionActivityType.PAUSE
            PlayerAnalyticsState.NEXT -> TsmEnumUserTicketsActionActivityType.NEXT
            PlayerAnalyticsState.PREVIOUS -> TsmEnumUserTicketsActionActivityType.PREVIOUS
        }

        fragment.analytics.track(
            TsmUserTicketsActionClick(type, TsmEnumUserTicketsActionItemType.WIDGET)
                .withWidgetId(widget.id)
        )
    }

    /**
     * The click is tracked only with widget data. A null URL skips navigation but still keeps any
     * tracking above.
     */
    override fun navigateToSpotifyApp(spotifyUrl: String?, widgetData: WidgetData?) {
        if (widgetData != null) {
            fragment.eventTicketsAnalytics.trackWidgetTouchOnPlayStore()

            fragment.analytics.track(
                TsmUserTicketsActionClick(
                    TsmEnumUserTicketsActionActivityType.OPEN_SPOTIFY,
                    TsmEnumUserTicketsActionItemType.WIDGET
                )
                    .withEventId(widgetData.eventId?.toLongOrNull())
                    .withWidgetId(widgetData.widget.id)
                    .withVersionId(widgetData.widget.version)
                    .withConfigurationId(widgetData.widget.configurationId?.toLong())
                    .withConfigurationName(widgetData.widget.configurationName)
            )
        }

        spotifyUrl?.let { fragment.presenter.navigateToSpotifyApp(it) }
    }

    /**
     * When the view is recycled, the fragment's Spotify state is reset to INITIAL_RECYCLED with no
     * media URL first.
     */
    override fun viewRecycledUpdateState() {
        fragment.updateSpotifyData(
            EventTicketsFragment.SpotifyAudioChange.StateChanged(
                state = PlayPause.State.INITIAL_RECYCLED,
                mediaUrl = null,
            )
        )

        // The shared player is then paused only if it is playing.
        fragment.mediaPlayer.apply {
            if (isPlaying) pause()
        }
    }
}
