/*
 * Turns the tickets, widgets, parties and transfer state held by EventTicketsViewModel into one
 * ordered list of ComposeRallyItemSpec entries, mixing Epoxy models and Compose items. build
 * chooses what to show from the state of the ticket data and of the widget data. When tickets are
 * present, buildContent calls the section builders in a fixed order and passes each result through
 * append. append sets the shared hasTopPositionBeenSet flag once the accumulated list holds
 * anything other than a headline or keyline, and later builders read that flag to pick their
 * ViewTheme, keylines and fading. Click handlers created here forward to the optional listener, so
 * with a null listener they do nothing.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import androidx.compose.ui.graphics.Color
import arrow.core.extensions.list.foldable.isNotEmpty
import com.airbnb.epoxy.EpoxyModel
import com.galrotro.android.dayofevent.orderstatus.OrderStatusHeaderViewProps
import com.galrotro.android.dayofevent.orderstatus.view.OrderStatusHeaderCardViewModel_
import com.galrotro.android.dayofevent.orderstatus.view.OrderStatusMultipleParentViewModel_
import com.galrotro.android.dayofevent.rally.RallyOrderStatusCarouselViewModel_
import com.galrotro.android.dayofevent.rally.RallyOrderStatusViewModel_
import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.android.dayofevent.ui.view.DayOfEventUiUtils
import com.galrotro.android.dayofevent.ui.view.displayValue
import com.galrotro.android.dayofevent.ui.view.secondaryDisplayText
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsHeaderHeadlineView
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsHeaderHeadlineViewModel_
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsTooltip
import com.galrotro.android.dayofevent.ui.view.shared.ViewTheme
import com.galrotro.android.dayofevent.ui.view.shared.compose.Action
import com.galrotro.android.epoxy.SafeEpoxyModel
import com.galrotro.android.epoxy.GalroTroEpoxyModel
import com.galrotro.android.epoxy.component.MarginsEpoxyComponent
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.getColorCompat
import com.galrotro.android.ui.widgets.KeylineView
import com.galrotro.android.ui.widgets.KeylineViewModel_
import com.galrotro.android.utilities.CurrencyFormatting
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.order.OrderStatus
import com.galrotro.domain.common.model.party.PartiesStatus
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.rally.ButtonColorType
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketDisplayInfoProvider
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketGroups
import com.galrotro.domain.common.model.tickets.EventTicketListings
import com.galrotro.domain.common.model.tickets.EventTicketsOutgoingTransfers
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.tickets.ListingTransferData
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.eventtickets.view.R
import com.galrotro.eventtickets.view.compose.EventTicketsCollapsedTicketGroupProps
import com.galrotro.eventtickets.view.compose.EventTicketsHelpfulLinksViewProps
import com.galrotro.eventtickets.view.compose.EventTicketsListingTransferViewProps
import com.galrotro.eventtickets.view.compose.EventTicketsSingleTicketGroupTicket
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsViewModel
import com.galrotro.java.util.toColorIntOrNull
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import com.galrotro.kotlin.extensions.mapToListOrEmpty
import com.galrotro.parties.core.repository.PartiesTooltipPreferences
import com.galrotro.parties.view.toUserName
import com.galrotro.rally.view.compose.legacyinterop.ComposeEventTicketsItemProps
import com.galrotro.rally.view.compose.legacyinterop.ComposeRallyItemSpec
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentApiToPropsMapper
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentContext
import com.galrotro.rally.view.legacy.widgets.genericlist.view.GenericListGutterViewModel_
import com.galrotro.rally.view.legacy.widgets.genericlist.view.GenericListSpacerViewModel_
import com.galrotro.rally.view.legacy.widgets.imagecard.GenericImageCardProps
import com.galrotro.rally.view.legacy.widgets.weather.WeatherAttributionViewModel_
import com.galrotro.rally.view.legacy.widgets.weather.WeatherWidgetView
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * eventData, widgetData and transferSellModel are read from the view model once, at construction,
 * while partiesStatus, userId, header and the tooltip settings are read from it each time a
 * builder runs. isSnapchatInitialized decides whether Snapchat widgets are built at all, and
 * isTrackingEventProvider is only passed through to the Generic and GenericList widget builders.
 */
class EventTicketsEpoxyModelFactory(
    internal val viewModel: EventTicketsViewModel,
    internal val listener: EventTicketsEpoxyTransformer.Listener?,
    internal val colors: Colors,
    internal val context: Context,
    private val isSnapchatInitialized: Boolean,
    private val isTrackingEventProvider: suspend (eventId: Long) -> Boolean,
) {
    /**
     * Data used when building the lists, kept as fields so it does not have to be passed around
     */
    internal val eventData = viewModel.eventTicketsData

    /**
     * Read from the view model once, when the factory is created; build uses this reference to
     * choose the widget part of the list.
     */
    private val widgetData = viewModel.widgetData
    /**
     * Supplies the per-listing view state that mapToEventTicketsListingTransferViewProps looks up
     * by listing id.
     */
    private val transferSellModel = viewModel.transferSellModel
    /**
     * Shared by every builder in one build pass: it is false while only headlines and keylines
     * have been appended and true once anything else has. buildContent resets it, but the error
     * paths of build do not, so they see whatever value it already holds (false on a fresh
     * factory).
     */
    private val hasTopPositionBeenSet = AtomicBoolean(false)

    /**
     * Adds the new items and, until the flag is set, scans the whole accumulated list, not only
     * the new items. A Compose item has no Epoxy model, so the cast gives null, which passes both
     * !is checks and counts as visible; for example, appending buildLoading sets the flag at once.
     * The context parameter is the factory itself, and every call shown passes this.
     */
    private fun append(
        targetList: MutableList<ComposeRallyItemSpec>,
        context: EventTicketsEpoxyModelFactory,
        newEpoxyModels: List<ComposeRallyItemSpec>,
    ): List<ComposeRallyItemSpec> {
        targetList.addAll(newEpoxyModels)

        // Once set, the flag stays true here; only buildContent clears it.
        if (!context.hasTopPositionBeenSet.get()) {
            // check if anything in the list is not a headline or keyline
            val isFirstVisibleItem = targetList.any {
                val model = (it as? ComposeRallyItemSpec.Epoxy)?.model
                model !is EventTicketsHeaderHeadlineViewModel_
                        && model !is KeylineViewModel_
            }

            if (isFirstVisibleItem) {
                // the upcoming build methods are no longer at the top of the list and can adjust their spacing accordingly
                context.hasTopPositionBeenSet.set(true)
            }
        }

        return targetList
    }

    /**
     * Single-item wrapper that goes through the list overload, so the flag check runs the same
     * way.
     */
    private fun append(
        targetList: MutableList<ComposeRallyItemSpec>,
        context: EventTicketsEpoxyModelFactory,
        newEpoxyModel: ComposeRallyItemSpec,
    ): List<ComposeRallyItemSpec> {
        return append(targetList, context, listOf(newEpoxyModel))
    }

    /**
     * Complicated method - basically we store a boolean at the factory level. This can then be checked for at any point in a chain list to see if theres anything in the list before it
     * which also resets when a new chain list begins with [DayOfEventData.Content]
     */
    private fun toViewTheme(
        value: AtomicBoolean,
    ): ViewTheme {
        // fromIsLight receives the flag itself, so a section built before any visible item gets
        // the theme for false, and each section built after one gets the theme for true.
        return ViewTheme.fromIsLight(value.get())
    }

    /**
     * The section order is the on-screen order and also drives theming. Each builder call is
     * evaluated before its append, so it sees the flag as left by the sections above it. Moving a
     * section therefore changes its keyline and theme; buildHeadline moved to the top, for
     * example, would always get the false theme. Here context is the factory, not the Android
     * Context field.
     */
    private fun buildContent(
        eventData: DayOfEventData.Content<EventTicketsResponse>,
        context: EventTicketsEpoxyModelFactory,
    ): List<ComposeRallyItemSpec> {
        // Resetting here makes each content pass start as if nothing were above the first section,
        // even when this factory has built a list before.
        context.hasTopPositionBeenSet.set(false)

        val result = mutableListOf<ComposeRallyItemSpec>()
        val event = eventData.response

        append(result, context, context.buildNotice(event))
        append(result, context, context.buildVenueNextOrders(event))
        append(result, context, context.buildOrderStatusDetails(event.orderStatuses))
        append(result, context, context.buildOrderStatusPickupDetails(event.orderStatuses))
        append(result, context, context.buildListings(event.listings))
        append(result, context, context.buildOutgoingTransfers(event.outgoingTransfers))
        append(result, context, context.buildHeadline(event))
        append(result, context, context.buildTicketGroups(event.ticketGroups))
        append(result, context, context.buildPasses(event.passes))
        append(result, context, context.buildTransferManager(event.transferInitiationTransfers))
        return result
    }

    /**
     * Returns an empty list while there is no ticket data or while tickets are loading. With
     * ticket content, the content sections come first and the widget state decides only the tail:
     * helpful links when widgets are absent or failed, a loading item while they load, or the
     * widget block, which adds its own helpful links. With a ticket error, see the branch below.
     */
    fun build(): List<ComposeRallyItemSpec> {
        val response = mutableListOf<ComposeRallyItemSpec>()
        // The local copy lets the when below smart-cast the field, and it is the same value that
        // buildSingleTicketGroup later casts to Content.
        val eventData = eventData ?: return response

        when (eventData) {
            is DayOfEventData.Content -> {
                // ticket can be loaded even when widgets are pending or in error ux state
                response.addAll(buildContent(eventData, this))

                // While widgets are loading, no helpful links are shown; they arrive later as part
                // of the widget block.
                when (val widgetData = widgetData) {
                    null -> append(
                        response,
                        this,
                        buildHelpfulLinks(eventData.response.actions)
                    )
                    is DayOfEventData.Loading -> append(
                        response,
                        this, buildLoading()
                    )
                    is DayOfEventData.Content -> append(
                        response,
                        this,
                        buildWidgets(widgetData, isTrackingEventProvider)
                    )
                    is DayOfEventData.Error -> append(
                        response,
                        this,
                        buildHelpfulLinks(eventData.response.actions)
                    )
                }
            }

            is DayOfEventData.Loading -> {
                // nothing is shown while the tickets are loading
                return emptyList()
            }

            is DayOfEventData.Error -> {
                // With ticket data in error: widgets still loading give the error item followed by
                // the loading item; loaded widgets give only the widget block, with no error item;
                // failed or never-requested widgets give the error item alone.
                when (val widgetData = widgetData) {
                    // if ticket failed & widget is still loading, we keep showing loading indicator
                    is DayOfEventData.Loading -> {
                        append(response, this, buildError())
                        append(response, this, buildLoading())
                    }
                    is DayOfEventData.Content -> append(
                        response,
                        this,
                        buildWidgets(widgetData, isTrackingEventProvider)
                    )

                    is DayOfEventData.Error,
                    null, // widget data has not even been requested or attempted to be loaded so show error
                    -> {
                        append(response, this, buildError())
                    }
                }
            }
        }

        return response
    }

    /**
     * A Compose item with a fixed key and no event-specific data.
     */
    private fun buildLoading(): ComposeRallyItemSpec.Compose {
        return ComposeRallyItemSpec.Compose(
            key = "event_tickets_progress_inline",
            data = ComposeEventTicketsItemProps.Loading,
        )
    }

    /**
     * The retry action reaches the listener only if one was supplied; with a null listener the
     * button does nothing.
     */
    private fun buildError(): ComposeRallyItemSpec.Compose {
        return ComposeRallyItemSpec.Compose(
            key = "event_tickets_error_inline",
            data = ComposeEventTicketsItemProps.GenericError(onRetryClicked = { listener?.onErrorRetryClick() })
        )
    }

    /**
     * Collects every non-null barcode across all tickets of all groups, only to learn whether any
     * exists. For example, two groups with barcodes [null] and [null, "b"] give one entry, so the
     * AvailableOffline button can appear. A missing ticketGroups or data gives an empty list.
     */
    private fun buildHeadline(event: EventTicketsResponse): ComposeRallyItemSpec {
        val taps = event.ticketGroups?.data?.flatMap { group ->
            group.tickets.mapNotNull { ticket -> ticket.barcode }
        } ?: emptyList()

        return EventTicketsHeaderHeadlineViewModel_()
            .id("event_tickets_header_headline")
            .listener(listener)
            .propsContainer(
                getPropsContainer(
                    optionalTitle = event.ticketGroups?.header,
                    partiesStatus = viewModel.partiesStatus,
                    userId = viewModel.userId,
                    shouldShowAvailableOffline = taps.isNotEmpty(),
                    displayProvider = viewModel.header?.data?.displayInfo,
                    eventId = event.eventId.toLong(),
                    partiesTooltipPrefs = viewModel.tooltipPreferences
                )
            )
            .viewTheme(toViewTheme(hasTopPositionBeenSet))
            .let { ComposeRallyItemSpec.Epoxy(model = it) }
    }

    /**
     * Builds the headline's title, buttons, button color and tooltip from the parties state. The
     * button color type is worked out the same way in all three branches: the display info colors
     * when present, otherwise LIGHT. Only the Manage branch reads string resources and the header
     * color; the tooltip is resolved after the branch from the same inputs.
     */
    private fun getPropsContainer(
        optionalTitle: String?,
        partiesStatus: PartiesStatus,
        userId: Long?,
        shouldShowAvailableOffline: Boolean,
        displayProvider: EventTicketDisplayInfoProvider?,
        eventId: Long,
        partiesTooltipPrefs: PartiesTooltipPreferences?,
    ): EventTicketsHeaderHeadlineView.PropsContainer {
        val title: String
        val buttons: List<EventTicketsHeaderHeadlineView.ButtonType>
        val buttonColorType: ButtonColorType

        // Each branch must assign title, buttons and buttonColorType, because Kotlin's
        // definite-assignment check rejects a branch that skips one of these vals.
        when (partiesStatus) {
            is PartiesStatus.Disabled -> {
                title = optionalTitle.orEmpty()
                val showOffline = shouldShowAvailableOffline
                // While parties are disabled, AvailableOffline is the only possible button, and it
                // appears only when at least one barcode exists.
                buttons = if (showOffline) {
                    listOf(EventTicketsHeaderHeadlineView.ButtonType.AvailableOffline)
                } else {
                    emptyList()
                }
                buttonColorType = displayProvider?.colors?.buttonColorType ?: ButtonColorType.LIGHT
            }

            is PartiesStatus.Creation -> {
                title = optionalTitle.orEmpty()
                // The creation button is shown whether or not any barcode exists.
                buttons = listOf(EventTicketsHeaderHeadlineView.ButtonType.PartiesCreation)
                buttonColorType = displayProvider?.colors?.buttonColorType ?: ButtonColorType.LIGHT
            }

            is PartiesStatus.Manage -> {
                val isHost = partiesStatus.party.host.id == userId

                // only evaluated when the user is not the host
                val userHasTickets by lazy(EventTicketsEpoxyModelFactoryGetPropsContainerUserHasTicketsClosure2(partiesStatus, userId))
                // Because || short-circuits, the lazy userHasTickets is never computed when the
                // current user is the host.
                title = if (isHost || userHasTickets) {
                    context.getString(com.galrotro.android.dayofevent.ui.R.string.sg_parties_your_party)
                } else {
                    ""
                }

                // The header background string is turned into a color int; when it is null or
                // toColorIntOrNull gives null, the design black is used instead.
                val backgroundColorInt = colors.headerBackground?.toColorIntOrNull()
                    ?: context.getColorCompat(com.galrotro.android.design.legacy.color.R.color.sg_black)

                // Uses the same fallback as buttonColorType below; both read the display info
                // colors.
                val groupButtonColorType = displayProvider?.colors?.buttonColorType
                    ?: ButtonColorType.LIGHT

                buttons = getManagePartyButtons(
                    party = partiesStatus.party,
                    userId = userId,
                    backgroundColor = Color(backgroundColorInt),
                    buttonColorType = groupButtonColorType,
                )

                buttonColorType = displayProvider?.colors?.buttonColorType ?: ButtonColorType.LIGHT
            }
        }

        // A tooltip exists only when tooltips are enabled and the prefs are the Preferences
        // variant; otherwise it is null. The create tooltip needs the Creation state, and the
        // invite tooltip needs Manage with unclaimed tickets and the current user as host. Event
        // ids are stored as strings, so eventId 42 is looked up as "42"; if it is found, the
        // tooltip is still built, but with showToolTip false.
        val tooltip: EventTicketsTooltip? = if (viewModel.areTooltipsEnabled && partiesTooltipPrefs is PartiesTooltipPreferences.Preferences) {
            if (partiesStatus is PartiesStatus.Creation) {
                val shouldShowCreatePartyTooltip = !partiesTooltipPrefs.eventIdsCreatePartyTooltip.contains(eventId.toString())
                EventTicketsTooltip.Parties.PartiesCreateTooltip(
                    showToolTip = shouldShowCreatePartyTooltip,
                    eventId = eventId
                )
            } else if (partiesStatus is PartiesStatus.Manage && partiesStatus.party.hasUnclaimedTickets() && partiesStatus.party.host.id == userId) {
                val shouldShowInviteTooltip = !partiesTooltipPrefs.eventIdsUnclaimedTicketTooltip.contains(eventId.toString())
                EventTicketsTooltip.Parties.PartiesInviteTooltip(
                    showToolTip = shouldShowInviteTooltip,
                    eventId = eventId
                )
            } else null
        } else null

        return EventTicketsHeaderHeadlineView.PropsContainer(
            title = title,
            buttonTypes = buttons,
            buttonColorType = buttonColorType,
            tooltip = tooltip
        )
    }

    /**
     * A host with unclaimed tickets gets the avatar and invite buttons, and a non-host without
     * tickets gets none. Everyone else, including a host whose tickets are all claimed, gets only
     * the avatar. The lazy userHasTickets is read only when isHost is false, because && stops at
     * !isHost in the second branch.
     */
    private fun getManagePartyButtons(
        party: PartyResponse,
        userId: Long?,
        backgroundColor: Color,
        buttonColorType: ButtonColorType,
    ): List<EventTicketsHeaderHeadlineView.ButtonType.PartiesManagement> {
        val isHost = party.host.id == userId

        // only evaluated when the user is not the host
        val userHasTickets by lazy(EventTicketsEpoxyModelFactoryGetManagePartyButtonsUserHasTicketsClosure2(party, userId))

        return when {
            isHost && party.hasUnclaimedTickets() -> {
                listOf(
                    EventTicketsHeaderHeadlineView.ButtonType.PartiesManagement.PartiesAvatar(
                        party = party,
                        currentUserId = userId,
                        backgroundColor = backgroundColor,
                        colorType = buttonColorType,
                    ),
                    EventTicketsHeaderHeadlineView.ButtonType.PartiesManagement.PartiesInvite(party)
                )
            }

            !isHost && !userHasTickets -> {
                emptyList()
            }

            else -> {
                listOf(
                    EventTicketsHeaderHeadlineView.ButtonType.PartiesManagement.PartiesAvatar(
                        party = party,
                        currentUserId = userId,
                        backgroundColor = backgroundColor,
                        colorType = buttonColorType,
                    )
                )
            }
        }
    }

    /**
     * Shown only when the first GOOGLE_PAY_PASSES action has showAddToWalletRequiredNotice exactly
     * true; a missing action, meta or flag all compare unequal to true and yield nothing.
     * buildHelpfulLinks uses the opposite test, so a single passes action appears either here or
     * in the helpful links, not both.
     */
    private fun buildNotice(event: EventTicketsResponse): List<ComposeRallyItemSpec> {
        val action = event.actions.find { it.type == EventTicketsResponse.Action.Type.GOOGLE_PAY_PASSES }
        if (action?.meta?.showAddToWalletRequiredNotice != true) {
            return emptyList()
        }

        return EventTicketsNoticeViewModel_()
            .id("event_tickets_notice")
            .eventId(event.eventId.toLong())
            .badgeText(context.getString(R.string.sg_wallet_required_notice_badge))
            .contentTitle(context.getString(R.string.sg_wallet_required_notice_content_title))
            .contentBody(context.getString(R.string.sg_wallet_required_notice_content_body))
            .buttonText(context.getString(R.string.sg_wallet_required_notice_add_to_google_wallet))
            .let { listOf(ComposeRallyItemSpec.Epoxy(model = it)) }
    }

    /**
     * Flattens every order's details into status models for one carousel. onlyItem is decided per
     * order: it is true when that order has exactly one detail, so two orders with one detail each
     * give two models, both marked onlyItem. Null orders or data count as empty, and with no
     * details at all no carousel is added.
     */
    private fun buildVenueNextOrders(event: EventTicketsResponse): List<ComposeRallyItemSpec> {
        val orderModels = event.venueNextOrders
            .orEmpty()
            .flatMap { order ->
                val first = order.data.orEmpty().size == 1
                order.data.orEmpty()
                    .map { orderDetail ->
                        RallyOrderStatusViewModel_()
                            .id(orderDetail.id)
                            .eventId(event.eventId.toLong())
                            .onlyItem(first)
                            .order(orderDetail)
                            .itemsListener(listener)
                    }
            }

        if (orderModels.isEmpty()) {
            return emptyList()
        }

        // The carousel id is a layout resource id, so it is the same on every build.
        return RallyOrderStatusCarouselViewModel_()
            .id(com.galrotro.android.dayofevent.rally.orderstatus.R.layout.sg_rally_order_status_carousel_view)
            .orderModels(orderModels)
            .let { listOf(ComposeRallyItemSpec.Epoxy(model = it)) }
    }

    @Suppress("style:ParameterListWrapping")
    private fun mapToEventTicketsListingTransferViewProps(listing: ListingTransferData): EventTicketsListingTransferViewProps {
        val ticketMeta = listing.ticketMeta
        // The price is read from the meta slice that starts at the last entry, and the body from
        // the slice that ends at lastIndex; with four entries, the price starts at index 3. A null
        // ticketMeta leaves both null.
        val price = ticketMeta?.displayValue(context.resources, ticketMeta.lastIndex, ticketMeta.size)
        val details = ticketMeta?.displayValue(context.resources, indexEnd = ticketMeta.lastIndex)

        return EventTicketsListingTransferViewProps(
            header = listing.header,
            iconType = when (listing) {
                is EventTicketListings.Listing -> EventTicketsListingTransferViewProps.IconType.LISTING
                is EventTicketsOutgoingTransfers.Transfer -> EventTicketsListingTransferViewProps.IconType.TRANSFER
            },
            price = price,
            body = details,
            label = listing.total?.value?.let {
                // The label exists only when the total has a value; a missing currency code is
                // formatted as USD.
                val currencyCode = listing.total?.currencyCode
                CurrencyFormatting.newCurrencyFormatter().invoke(it, currencyCode ?: CurrencyCode.USD)
            },
            description = listing.description,
            actions = listing.actions?.map { action ->
                EventTicketsListingTransferViewProps.Action(
                    buttonType = action.meta?.buttonType ?: ListingTransferData.Action.Meta.ButtonType.LIGHT,
                    text = action.text.orEmpty(),
                    onClick = EventTicketsEpoxyModelFactoryMapToEventTicketsListingTransferViewPropsClosure2x1(action, listing, this)
                )
            }.orEmpty(),
            state = transferSellModel.viewStateFor(listing.id),
            listingId = listing.id.orEmpty(),
            isOnlyNflListing = listing.isOnlyNflListing,
        )
    }

    /**
     * Nothing is built without listings data. The carousel receives both the mapped props and the
     * raw listings, and its theme follows the flag as left by the sections above.
     */
    private fun buildListings(listings: EventTicketListings?): List<ComposeRallyItemSpec> {
        val listingsData = listings?.data ?: return emptyList()
        val data = listingsData.mapToListOrEmpty(::mapToEventTicketsListingTransferViewProps)

        return EventTicketsListingTransferCarouselViewModel_()
            .id("listing_carousel")
            .header(listings.header)
            .viewTheme(toViewTheme(hasTopPositionBeenSet))
            .data(data)
            .listings(listingsData)
            .onClickListNow { list, type ->
                // only the listings that are exclusively listed on the NFL marketplace are updated
                val atomicReferenceToNflListings = list.filter { it.isOnlyNflListing }
                // Only listings flagged isOnlyNflListing reach the listener; with a null listener
                // neither the marketplace update nor the dialog dismissal goes anywhere.
                listener?.updateListingMarketplaces(
                    atomicReferenceToNflListings,
                    type,
                )
            }
            .showDialog(viewModel.showNflDialog)
            .onDismissNflCrossListingDialog {
                listener?.onDismissNflCrossListingDialog()
            }
            .let { listOf(ComposeRallyItemSpec.Epoxy(model = it)) }
    }

    /**
     * More than one status becomes a single parent model with one props item per status, and
     * exactly one status becomes a single header card. Null gives nothing, and so does an empty
     * list, since size 0 falls to the else branch where firstOrNull is null. In the multiple case,
     * a keyline goes first only when something visible is already above.
     */
    private fun buildOrderStatusDetails(
        orderStatuses: List<OrderStatus>?,
    ): List<ComposeRallyItemSpec.Epoxy> {
        if (orderStatuses == null) return emptyList()
        val result = mutableListOf<EpoxyModel<*>>()

        if (orderStatuses.size > 1) {
            if (hasTopPositionBeenSet.get()) result += buildKeyline("order_status_header")

            val items = orderStatuses.map {
                // Statuses with showDescription get a clickable header with the title text and no
                // detail rows. The others show the message text, only the important details, and
                // an action handler instead of a header click. The arguments are positional, so
                // they must follow the parameter order of OrderStatusHeaderViewProps.
                if (it.showDescription) {
                    OrderStatusHeaderViewProps(
                        { listener?.onClickHeader(it) },
                        it.status?.color,
                        it.status?.text,
                        it.title?.primary,
                        it.title?.secondaryDisplayText(context.resources),
                        persistentListOf(),
                        null,
                        true,
                        null,
                    )
                } else {
                    OrderStatusHeaderViewProps(
                        null,
                        it.status?.color,
                        it.status?.text,
                        it.message?.primary,
                        it.message?.secondaryDisplayText(context.resources),
                        GenericContentApiToPropsMapper.map(it.orderDetails.filter { details -> details.important == true }),
                        { action -> listener?.onClick(GenericContentContext.OrderStatusHeader(), action) },
                        true,
                        null,
                    )
                }
            }.toImmutableList()

            result += OrderStatusMultipleParentViewModel_()
                .id("orderStatusMultipleParentView")
                .props(items)
        } else {
            val orderStatus = orderStatuses.firstOrNull()

            if (orderStatus != null) {
                // The id combines a fixed name with the order id, so different orders get
                // different ids.
                val container = OrderStatusHeaderCardViewModel_()
                    .id("orderStatusHeader", orderStatus.orderId)
                    .data(orderStatus)
                // Only details with important == true are shown; a null importance counts as not
                // important.
                val shownItems = orderStatus
                    .orderDetails
                    .filter { details -> details.important == true }
                    .let {
                        container.itemsToShow(it)
                            .listener(listener)
                            .itemsListener(listener)
                    }

                result += shownItems
            }
        }

        return result.map { ComposeRallyItemSpec.Epoxy(model = it) }
    }

    /**
     * Only the first order status's pickup details are used, even when there are several statuses.
     * The keyline is drawn, and the light theme chosen, only when something visible is already
     * above.
     */
    private fun buildOrderStatusPickupDetails(orderStatuses: List<OrderStatus>?): List<ComposeRallyItemSpec> {
        val pickupDetails = GenericContentApiToPropsMapper.map(orderStatuses?.getOrNull(0)?.pickupDetails.orEmpty())
        if (!pickupDetails.isNotEmpty()) return emptyList()

        return EventTicketsCardRecyclerViewModel_()
            .itemsToShow(pickupDetails)
            .listener { action ->
                listener?.onClick(GenericContentContext.PickupDetails(), action)
            }
            .viewTheme(toViewTheme(hasTopPositionBeenSet))
            .drawKeyline(hasTopPositionBeenSet.get())
            .id("pick_up_details")
            .let { listOf(ComposeRallyItemSpec.Epoxy(model = it)) }
    }

    /**
     * Without transfer data nothing is built. The keyline is prepended only while
     * hasTopPositionBeenSet is false, the reverse of the test in buildOrderStatusDetails and
     * buildPasses, and buildKeyline then fades it, because its faded check sees the same false
     * flag.
     */
    private fun buildOutgoingTransfers(
        outgoing: EventTicketsOutgoingTransfers?,
    ): List<ComposeRallyItemSpec> {
        val data = outgoing?.data ?: return emptyList()
        val transfersModels = data.mapToListOrEmpty(::mapToEventTicketsListingTransferViewProps)

        val response = listOf(
            EventTicketsListingTransferCarouselViewModel_()
                .id("outgoing_carousel")
                .viewTheme(toViewTheme(hasTopPositionBeenSet))
                .header(outgoing.header)
                .data(transfersModels)
        )

        val items = if (!hasTopPositionBeenSet.get()) {
            buildKeyline("outgoing_transfers") + response
        } else {
            response
        }

        return items.map { ComposeRallyItemSpec.Epoxy(model = it) }
    }

    /**
     * The display mode decides the builder: SINGLE and COLLAPSED produce models, while null and
     * PASSES produce none here. If nothing results and a party is being managed, a ghost ticket
     * takes the place of the groups, including when ticketGroups is null. Each model gets a key
     * derived from its own Epoxy id.
     */
    private fun buildTicketGroups(ticketGroups: EventTicketGroups?): List<ComposeRallyItemSpec> {
        val partiesStatus = viewModel.partiesStatus

        val result = ticketGroups
            ?.let { response ->
                when (response.displayMode) {
                    null -> emptyList()
                    EventTicketGroups.DisplayMode.SINGLE -> buildSingleTicketGroup(response)
                    EventTicketGroups.DisplayMode.COLLAPSED -> buildCollapsedTicketGroup(response, partiesStatus = partiesStatus)
                    EventTicketGroups.DisplayMode.PASSES -> emptyList()
                }
            }
            ?: emptyList()

        val models = if (result.isEmpty() && partiesStatus is PartiesStatus.Manage) {
            // a party without ticket groups shows a ghost ticket
            listOf(buildPartiesGhostTicket(partiesStatus.party))
        } else {
            result
        }

        return models.map {
            ComposeRallyItemSpec.Epoxy(
                model = it,
                key = ComposeRallyItemSpec.Epoxy.getTicketGroupKey(it.id()),
            )
        }
    }

    private fun buildPartiesGhostTicket(party: PartyResponse): EpoxyModel<*> {
        return EventTicketsGhostTicketViewModel_()
            .id("parties_ghost_ticket")
            .party(party)
            .listener(listener)
    }

    // region feature-event-tickets-transfer
    private fun buildTransferManager(transfers: EventTicketsResponse.TransferInitiationTransfers?): List<ComposeRallyItemSpec> {
        if (transfers == null) return emptyList()

        return TransferManagerViewModel_()
            .id("transfer_manager")
            .ticketGroups(transfers.ticketGroups)
            .viewAllClickListener { ticketGroups ->
                listener?.openTransferManager(
                    transfers.event,
                    ticketGroups
                )
            }
            .itemClickListener { ticket ->
                listener?.openTransferDetails(
                    transfers.event,
                    ticket
                )
            }
            .let { listOf(ComposeRallyItemSpec.Epoxy(model = it)) }
    }
    // endregion

    private fun buildSingleTicketGroup(response: EventTicketGroups): List<EpoxyModel<*>> {
        // Builds one model per group. Inside the lambda below, response is each EventTicketGroup
        // and shadows this method's EventTicketGroups parameter. The cast of eventData to Content
        // requires that this runs only inside buildContent; reached with the field in any other
        // state, it throws a ClassCastException.
        val partiesStatus = viewModel.partiesStatus
        val partiesHost = (partiesStatus as? PartiesStatus.Manage)?.party?.host

        // Ownership text appears only for a known user who is not the managing party's host, and
        // it names that host; in every other case it is null.
        val ownershipText: String? = viewModel.userId.let { userId ->
            if (userId != null && partiesHost != null && userId != partiesHost.id) {
                val partyText = partiesHost.toUserName(context)
                context.getString(R.string.sg_parties_tickets_are_owned_by, partyText)
            } else {
                null
            }
        }

        return response.data.mapToListOrEmpty { response ->
            val hasBannersForAllTickets = response.banners.isNotNullOrEmpty()

            // ENHANCED and BARCODE_RECTANGLE have their own ticket builders; every other mode
            // falls back to square barcodes.
            val tickets = when (response.displayMode) {
                EventTicketGroup.DisplayMode.ENHANCED -> buildEnhancedTicketModels(response)
                EventTicketGroup.DisplayMode.BARCODE_RECTANGLE -> buildBarcodeRectangleTickets(response)
                else -> buildBarcodeSquareTickets(response)
            }

            EventTicketsSingleTicketGroupViewModel_()
                .id("ticket_group_${response.id}")
                .eventTicketsResponse((eventData as DayOfEventData.Content<EventTicketsResponse>).response)
                .ticketGroup(response)
                .ticketGroupActions(
                    // party actions are only kept while managing a party
                    if (viewModel.partiesStatus is PartiesStatus.Manage) {
                        // Outside Manage, MANAGE_PARTY and VIEW_PARTY actions are removed; either
                        // way, a null action list becomes empty.
                        response.actions
                    } else {
                        response.actions?.filter { action ->
                            action.type != EventTicketGroup.Action.Type.MANAGE_PARTY &&
                                    action.type != EventTicketGroup.Action.Type.VIEW_PARTY
                        }
                    }.orEmpty()
                )
                .tickets(tickets)
                .colors(colors)
                .onClickSell(EventTicketsEpoxyModelFactoryBuildSingleTicketGroupClosure1x1x2(this))
                .onClickSend(EventTicketsEpoxyModelFactoryBuildSingleTicketGroupClosure1x1x3(this))
                .onClickManageParty(EventTicketsEpoxyModelFactoryBuildSingleTicketGroupClosure1x1x4(this))
                .onClickInfo(EventTicketsEpoxyModelFactoryBuildSingleTicketGroupClosure1x1x5(this))
                .onTicketShown(EventTicketsEpoxyModelFactoryBuildSingleTicketGroupClosure1x1x6(this))
                .groupHasTicketLevelBanners(hasBannersForAllTickets)
                .ownershipText(ownershipText)
                .partiesStatus(viewModel.partiesStatus)
        }
    }

    /**
     * The party is passed to the ticket mapper only while a party is being managed; Disabled and
     * Creation pass null.
     */
    private fun buildBarcodeSquareTickets(response: EventTicketGroup): List<EventTicketsSingleTicketGroupTicket> {
        val tickets = response.tickets

        val partiesTicketOp = when (val partiesStatus = viewModel.partiesStatus) {
            is PartiesStatus.Manage -> partiesStatus.party
            is PartiesStatus.Disabled,
            is PartiesStatus.Creation,
                -> null
        }

        return tickets.mapToListOrEmpty(EventTicketsEpoxyModelFactoryBuildBarcodeSquareTicketsClosure(partiesTicketOp, response, this, tickets))
    }

    /**
     * Selects the party the same way as buildBarcodeSquareTickets; only the mapper differs.
     */
    private fun buildBarcodeRectangleTickets(response: EventTicketGroup): List<EventTicketsSingleTicketGroupTicket> {
        val tickets = response.tickets

        val partiesTicketOp = when (val partiesStatus = viewModel.partiesStatus) {
            is PartiesStatus.Manage -> partiesStatus.party
            is PartiesStatus.Disabled,
            is PartiesStatus.Creation,
                -> null
        }

        return tickets.mapToListOrEmpty(EventTicketsEpoxyModelFactoryBuildBarcodeRectangleTicketsClosure(partiesTicketOp, response, this, tickets))
    }

    @Suppress("style:ExhaustiveMatch")
    private fun buildCollapsedTicketGroup(
        ticketGroups: EventTicketGroups,
        partiesStatus: PartiesStatus,
    ): List<EpoxyModel<*>> {
        // Each group becomes one cell. ENHANCED groups keep their meta and notes, while the other
        // listed modes show a section title, a row and seat body, and only send and sell actions.
        val collapsedGroupModels = buildGroupedTicketGroupModels(
            groups = ticketGroups.data.orEmpty(),
            cellPropsCreator = { group ->
                when (group.displayMode) {
                    // The info handler is set only when additionalNotes is non-empty; takeIf turns
                    // false into null, so in that case no handler is attached.
                    EventTicketGroup.DisplayMode.ENHANCED -> EventTicketsCollapsedTicketGroupProps.EnhancedTicketGroupView(
                        id = group.id,
                        quantity = group.tickets.size,
                        ticketMeta = group.ticketMeta.toImmutableList(),
                        notes = group.notes,
                        onInfoClicked = group.additionalNotes.isNotNullOrEmpty()
                            .takeIf { it == true }
                            ?.let { EventTicketsEpoxyModelFactoryBuildCollapsedTicketGroupCollapsedGroupModelsClosure1x1(this, group) },
                        partiesClaimedProps = null,
                    )

                    EventTicketGroup.DisplayMode.BARCODE_SQUARE,
                    EventTicketGroup.DisplayMode.BARCODE_RECTANGLE,
                    EventTicketGroup.DisplayMode.PDF,
                    EventTicketGroup.DisplayMode.SCREENSHOT,
                    EventTicketGroup.DisplayMode.PASSES,
                    EventTicketGroup.DisplayMode.DIRECT_CONNECT,
                    EventTicketGroup.DisplayMode.PLACEHOLDER,
                    EventTicketGroup.DisplayMode.EXTENDED,
                            -> EventTicketsCollapsedTicketGroupProps.TicketGroupView(
                        quantity = group.tickets.size,
                        title = group.ticketMeta.find { it.type == TicketMeta.Type.SECTION }?.value,
                        body = group.ticketMeta.let { meta ->
                            val row = meta.displayValue(TicketMeta.Type.ROW, context.resources)
                            // DayOfEventUiUtils joins the row and seat display values with its
                            // separator.
                            val seat = meta.displayValue(TicketMeta.Type.SEAT, context.resources)
                            DayOfEventUiUtils.formatLabelValueWithSeparator(context.resources, row, seat)
                        },
                        actions = group.actions?.mapNotNull { action ->
                            when (action.type) {
                                // Only SEND and SELL become actions and every other type is
                                // dropped; a null action list becomes an empty persistent list.
                                EventTicketGroup.Action.Type.SEND -> Action.Send(
                                    EventTicketsEpoxyModelFactoryBuildCollapsedTicketGroupCollapsedGroupModelsActionsClosure1x1x1x1(this, group)
                                )
                                EventTicketGroup.Action.Type.SELL -> Action.Sell(
                                    EventTicketsEpoxyModelFactoryBuildCollapsedTicketGroupCollapsedGroupModelsActionsClosure1x1x1x2(this, group)
                                )
                                else -> null
                            }
                        }?.toImmutableList()
                            ?: persistentListOf(),
                        iconForegroundColor = colors.iconForeground,
                    )
                }
            },
            containerCreator = EventTicketsEpoxyModelFactoryBuildCollapsedTicketGroupCollapsedGroupModelsClosure2,
        )
        // The parties action bar follows the cells only when the groups carry actions and a party
        // is being managed.
        return if (ticketGroups.actions.isNotNullOrEmpty() && partiesStatus is PartiesStatus.Manage) {
            collapsedGroupModels + buildPartiesActionBarModel(
                party = partiesStatus.party,
                actions = ticketGroups.actions.orEmpty(),
                colors = colors,
            )
        } else {
            collapsedGroupModels
        }
    }

    private fun buildPartiesActionBarModel(
        party: PartyResponse,
        actions: List<EventTicketGroup.Action>,
        colors: Colors,
    ): List<EpoxyModel<*>> {
        // Empty actions give no bar; userId is read from the view model at build time.
        if (actions.isEmpty()) {
            return emptyList()
        }

        return listOf(
            PartiesActionBarViewModel_()
                .id("collapsed_ticket_action_bar")
                .party(party)
                .ticketGroupActions(actions)
                .colors(colors)
                .listener(listener)
                .userId(viewModel.userId)
        )
    }

    private fun buildEnhancedTicketModels(response: EventTicketGroup): List<EventTicketsSingleTicketGroupTicket> {
        // Whether accessibility text is available follows from additionalNotes being non-empty,
        // and it is the same for every ticket in the group.
        val hasA11yText = response.additionalNotes.isNotNullOrEmpty()

        return response.tickets
            .mapToListOrEmpty(EventTicketsEpoxyModelFactoryBuildEnhancedTicketModelsClosure(hasA11yText, this, response))
    }

    /**
     * Null passes give nothing, and the keyline computed above is dropped. Non-null passes always
     * get the header, plus the keyline when something is above, but the pass items only when the
     * display mode is PASSES; any other mode leaves a header with no items below it.
     */
    private fun buildPasses(passes: EventTicketGroups?): List<ComposeRallyItemSpec> {
        val keyline = if (hasTopPositionBeenSet.get()) {
            buildKeyline("passes")
        } else {
            emptyList()
        }

        val title = passes
            ?.let { buildHeader(it.header, "additional_passes_header") }
            ?: emptyList()

        val passesResult = passes?.let {
            val items = when (passes.displayMode) {
                EventTicketGroups.DisplayMode.PASSES -> buildAdditionalPasses(passes)
                else -> emptyList()
            }

            return@let keyline + title + items
        } ?: emptyList()

        return passesResult.map { ComposeRallyItemSpec.Epoxy(model = it) }
    }

    private fun buildAdditionalPasses(passes: EventTicketGroups): List<EpoxyModel<*>> {
        val data = passes.data.orEmpty()
        // Pass cells parse quantity from a string, so "3" gives 3 and a non-integer gives null.
        // The body starts at index 1 whenever any PASS_TITLE entry exists, so the entry skipped is
        // always the first one, wherever the title entry sits.
        return buildGroupedTicketGroupModels(
            groups = data,
            cellPropsCreator = { group ->
                val passTitle = group.ticketMeta.find { it.type == TicketMeta.Type.PASS_TITLE }?.value
                EventTicketsCollapsedTicketGroupProps.PassesView(
                    quantity = group.quantity?.toIntOrNull(),
                    title = passTitle,
                    // the pass title is skipped in the subtitle when present
                    body = group.ticketMeta.displayValue(context.resources, indexStart = if (passTitle == null) 0 else 1),
                    passType = group.passType,
                    notes = group.notes,
                )
            },
            containerCreator = EventTicketsEpoxyModelFactoryBuildAdditionalPassesClosure2,
        )
    }

    /**
     * Builds one container model per group, in group order, through containerCreator; each one's
     * tap goes to listener.onItemTapped and its key is the group id.
     */
    private fun buildGroupedTicketGroupModels(
        groups: List<EventTicketGroup>,
        cellPropsCreator: (group: EventTicketGroup) -> EventTicketsCollapsedTicketGroupProps,
        containerCreator: (banner: EventTicket.Banner?, groupedTicketLevelBanner: List<EventTicketGroup.GroupedTicketLevelBanner>, cellContainerProps: EventTicketsCollapsedTicketGroupPropsContainer, onTap: () -> Unit, ticketGroupKey: String?) -> EpoxyModel<*>,
    ): List<EpoxyModel<*>> {
        val result = mutableListOf<EpoxyModel<*>>()

        groups.forEach { group ->
            val cellProps = EventTicketsCollapsedTicketGroupPropsContainer(cellPropsCreator(group))

            val banners = group.banners.orEmpty()
            // Exactly one banner becomes the cell banner. No group-wide banners
            // are added in that case.
            val (banner, groupWideBanners) = if (banners.size == 1) {
                val first = banners.first()
                EventTicket.Banner(
                    text = first.text,
                    backgroundColor = first.backgroundColor,
                    shouldUseBackgroundColorForTicket = first.shouldUseBackgroundColorForTicket,
                ) to emptyList<EventTicketGroup.GroupedTicketLevelBanner>()
            } else {
                if (group.passType != null) {
                    group.banner to banners
                } else {
                    null to banners
                }
            }
            // Group-wide banners are passed only when there is no cell banner and there are at
            // least two banners; zero banners, or a non-null group.banner on a pass group, give an
            // empty list.
            val blockGwBanners = banner != null || banners.size <= 1
            val model = containerCreator(
                banner,
                if (blockGwBanners) emptyList() else groupWideBanners,
                cellProps,
                { listener?.onItemTapped(group) },
                group.id
            )
            result += model
        }

        return result
    }

    /**
     * Nothing is built for a null or empty action list, but that check runs before filtering, so a
     * list holding only UNKNOWN actions still yields a gutter and a links model with no actions.
     * forceLightTheme is true when buildWidgets calls this with at least one widget.
     */
    private fun buildHelpfulLinks(
        inActions: List<EventTicketsResponse.Action>?,
        forceLightTheme: Boolean = false,
    ): List<ComposeRallyItemSpec> {
        val actions = inActions
            ?.toMutableList()
            ?: mutableListOf()

        if (actions.isEmpty()) {
            return emptyList()
        }

        // We do not show it here if we show the notice instead -
        // this is why `showAddToWalletRequiredNotice` is checked for message
        val hasNotice = actions.firstOrNull {
            it.type == EventTicketsResponse.Action.Type.GOOGLE_PAY_PASSES &&
                    it.meta?.showAddToWalletRequiredNotice != true
        }?.let { action ->
            EventTicketsHelpfulLinksViewProps.EventTicketsHelpfulLinksAction(
                action = action,
                onClick = { listener?.onGooglePayPassesClick(action) },
            )
        }

        val result = mutableListOf<ComposeRallyItemSpec>()

        // The gutter is always emitted directly before the links model.
        result += buildGutter("above_helpful_links")

        // hasNotice, despite its name, holds the passes action wrapped for display when no notice
        // took its place, or null otherwise; buildActions removes passes actions from the main
        // list, so they appear only through passesAction.
        result += EventTicketsHelpfulLinksViewModel_()
            .id("helpful_links")
            .viewTheme(if (forceLightTheme) {
                ViewTheme.LIGHT
            } else {
                toViewTheme(hasTopPositionBeenSet)
            })
            .passesAction(hasNotice)
            .colors(colors)
            .actions(buildActions(actions))
            .let { model -> ComposeRallyItemSpec.Epoxy(model = model, key = "helpful_links") }

        return result
    }

    /**
     * The headline theme follows the flag at the moment buildHeader is called.
     */
    private fun buildHeader(headerText: String?, id: String): List<EpoxyModel<*>> {
        return listOf(
            EventTicketsHeadlineViewModel_()
                .headline(headerText)
                .viewTheme(toViewTheme(hasTopPositionBeenSet))
                .id(id)
        )
    }

    /**
     * Drops actions whose type is null or UNKNOWN, and all GOOGLE_PAY_PASSES actions, which are
     * shown through passesAction instead.
     */
    private fun buildActions(
        list: List<EventTicketsResponse.Action>,
    ): List<EventTicketsHelpfulLinksViewProps.EventTicketsHelpfulLinksAction> {
        return list
            .filter { it.type != null && it.type != EventTicketsResponse.Action.Type.UNKNOWN && it.type != EventTicketsResponse.Action.Type.GOOGLE_PAY_PASSES }
            .mapToListOrEmpty { action ->
                EventTicketsHelpfulLinksViewProps.EventTicketsHelpfulLinksAction(
                    action = action,
                    onClick = EventTicketsEpoxyModelFactoryBuildActionsClosure1x1(this, action),
                )
            }
    }

    /**
     * forceNoFade always wins; otherwise the keyline fades when nothing visible is above yet or
     * when faded is set. With the flag true and the defaults, the keyline is not faded; with the
     * flag false, it is. The default margins are 16dp on the sides and the keyline dimen on top
     * and bottom, both resolved from the Android Context.
     */
    private fun buildKeyline(
        id: String,
        faded: Boolean = false,
        forceNoFade: Boolean = false,
        marginSides: Int = 16.dpToPx(context),
        marginTopBottom: Int = context.resources.getDimensionPixelSize(com.galrotro.rally.view.R.dimen.sg_doe_keyline_top_bottom_margin),
    ): List<EpoxyModel<*>> {
        // For example, "passes" gives "keyline_passes" as both id and idName.
        val idName = "keyline_$id"
        val model: GalroTroEpoxyModel<KeylineView> = KeylineViewModel_()
            .id(idName)
            .idName(idName)
            .faded(!forceNoFade && (hasTopPositionBeenSet.get() == false || faded))
        val configuration = MarginsEpoxyComponent.Configuration()
        configuration.marginStartEnd(marginSides)
        configuration.marginTopBottom(marginTopBottom)
        // The margins are applied through an attached MarginsEpoxyComponent.
        model.includeComponent(MarginsEpoxyComponent(configuration))
        // The cast back holds because the model was created as a KeylineViewModel_.
        return listOf(model as KeylineViewModel_)
    }

    /**
     * For example, "above_helpful_links" gives "gutter_above_helpful_links" as both id and idName.
     */
    private fun buildGutter(id: String): ComposeRallyItemSpec {
        return GenericListGutterViewModel_()
            .id("gutter_$id")
            .idName("gutter_$id")
            .let {
                ComposeRallyItemSpec.Epoxy(model = it)
            }
    }

    @Deprecated(
        "Don't use this method, please find literally anything else (e.g. margins or spacing) if possible. " +
                "This only exists for compatibility and the majority of new implementations should be able to " +
                "own padding within their own widget"
    )
    /**
     * Called only by buildWidgets, for the space above the widget block.
     */
    private fun buildSpacer(id: String): ComposeRallyItemSpec {
        return GenericListSpacerViewModel_()
            .id("spacer_$id")
            .idName("spacer_$id")
            .let {
                ComposeRallyItemSpec.Epoxy(model = it)
            }
    }

    /**
     * Widgets are handled in response order. The layout is a spacer and a gutter, the widgets with
     * a gutter between neighbours, then the helpful links, then the weather attribution. Three
     * widgets give spacer, gutter, w1, gutter 0, w2, gutter 1, w3; with no widgets, only the
     * helpful links and attribution remain.
     */
    private fun buildWidgets(
        widgetsData: DayOfEventData<WidgetsResponse>,
        isTrackingEventProvider: suspend (eventId: Long) -> Boolean,
    ): List<ComposeRallyItemSpec> {
        // widgetsData() gives the response or null, so a missing response gives no widgets and a
        // null event id.
        val widgets = widgetsData()?.widgets.orEmpty()
        val event = widgetsData()?.eventId

        val result = mutableListOf<ComposeRallyItemSpec>()

        // Checked on the raw widget list, before any widget is dropped.
        val weatherWidget = widgets.filterIsInstance<WidgetsResponse.Widget.Weather>().isNotEmpty()
        // mapIndexedNotNull drops widgets mapped to null, and mapNotNull then drops any
        // SafeEpoxyModel whose build() returns null; indices are taken before either drop.
        val widgetModels =
            widgets.mapIndexedNotNull { widgetIndex: Int, widget: WidgetsResponse.Widget ->
                val context = GenericContentContext.Widgets(widget, event)
                // widget positions are 1-based
                val widgetIndexLong = widgetIndex + 1L
                // The position keeps names distinct even when two widgets share an id; id 7 at
                // positions 1 and 2 gives widget_7_1 and widget_7_2.
                val uniqueIdName = "widget_${widget.id}_$widgetIndexLong"

                val model: SafeEpoxyModel<ComposeRallyItemSpec.Epoxy>? = when (widget) {
                    is WidgetsResponse.Widget.Directions -> {
                        EventTicketsEpoxyModelFactoryBuildWidgetsLambdaInlinedSafeModelClosure55x2(
                            widget, widget, this, uniqueIdName, widgetIndexLong, event
                        )
                    }

                    is WidgetsResponse.Widget.Generic -> {
                        EventTicketsEpoxyModelFactoryBuildWidgetsLambdaInlinedSafeModelClosure55x1(
                            widget, widget, event, isTrackingEventProvider, uniqueIdName, this, context
                        )
                    }

                    is WidgetsResponse.Widget.GenericImageCard -> {
                        val props = GenericImageCardProps(
                            background = widget.data.background,
                            headerText = widget.data.header,
                            descriptionText = widget.data.description,
                            logo = widget.data.logo,
                            buttons = widget.data.buttons.toImmutableList(),
                            alignment = widget.data.alignment,
                        )
                        EventTicketsEpoxyModelFactoryBuildWidgetsLambdaInlinedSafeModelClosure55x3(
                            widget, props, widget, event, uniqueIdName, widgetIndexLong, this, context
                        )
                    }

                    is WidgetsResponse.Widget.Spotify -> {
                        EventTicketsEpoxyModelFactoryBuildWidgetsLambdaInlinedSafeModelClosure55x7(
                            widget, this, widget, event, uniqueIdName, widgetIndexLong
                        )
                    }

                    is WidgetsResponse.Widget.Snapchat -> {
                        // Snapchat widgets are skipped entirely until Snapchat is initialized.
                        if (isSnapchatInitialized) {
                            EventTicketsEpoxyModelFactoryBuildWidgetsLambdaInlinedSafeModelClosure55x6(
                                widget, this, widget, event, widgetIndexLong, uniqueIdName
                            )
                        } else {
                            null
                        }
                    }

                    is WidgetsResponse.Widget.Weather -> {
                        // rank is the widget's 1-based position in the response list.
                        val props = WeatherWidgetView.WeatherWidgetProps(
                            weather = widget,
                            eventId = event,
                            rank = widgetIndexLong,
                        )
                        EventTicketsEpoxyModelFactoryBuildWidgetsLambdaInlinedSafeModelClosure55x4(
                            widget, uniqueIdName, props
                        )
                    }

                    is WidgetsResponse.Widget.GenericList -> {
                        EventTicketsEpoxyModelFactoryBuildWidgetsLambdaInlinedSafeModelClosure55x5(
                            widget, widget, isTrackingEventProvider, event, uniqueIdName, widgetIndexLong, this, context
                        )
                    }

                    is WidgetsResponse.Widget.NotImplemented,
                    is WidgetsResponse.Widget.ActionButtons,
                    -> {
                        // not shown as widgets
                        null
                    }
                }
                model
            }.mapNotNull { it.build() }

        // The helpful links come from the ticket actions and are forced light whenever at least
        // one widget model remains; a null eventData or a null invoke() result gives no links.
        val helpfulLinks = buildHelpfulLinks(eventData?.invoke()?.actions, widgetModels.isNotEmpty())

        if (widgetModels.isNotEmpty()) {
            // buildSpacer is deprecated, and this block is the only caller shown.
            result += buildSpacer("above_widgets")
            result += buildGutter("above_widgets")

            widgetModels.forEachIndexed { index, it ->
                val isLast = index == widgetModels.lastIndex

                result.add(it)

                // Gutters go only between widgets, so n widgets get n-1 gutters, numbered from 0.
                if (!isLast) {
                    result.add(
                        GenericListGutterViewModel_()
                            .id("widget_gutter_$index")
                            .let { model -> ComposeRallyItemSpec.Epoxy(model = model) }
                    )
                }
            }
        }

        if (helpfulLinks.isNotEmpty()) {
            result.addAll(helpfulLinks)
        }

        // The attribution also needs the view model's weather showAttribution flag.
        if (weatherWidget && viewModel.weatherData.showAttribution) {
            result += WeatherAttributionViewModel_()
                .listener(listener)
                .id("weather_attribution")
                .let { model -> ComposeRallyItemSpec.Epoxy(model = model) }
        }

        return result
    }
}
