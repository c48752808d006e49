/*
 * Builds fixed sample data for previewing the bulk ticket sale screens: event info in two
 * variants, two loaded events with pricing and line items, an event screen built from those
 * events, a copy of that screen without team logos, and a summary screen. Event info feeds the
 * event props, and the event props feed both the event screen and its bulk edit price bottom
 * sheet. Every callback is an empty lambda, so interacting with a preview changes nothing. These
 * top-level values are initialized in the order they are written, so each must stay below the
 * values it reads, or it would see them uninitialized.
 */
@file:JvmName("BulkTicketSaleComposablesKt")

package com.galrotro.android.bulkticketsale.view

import arrow.core.extensions.list.monad.map
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel
import com.galrotro.android.bulkticketsale.presentation.props.BulkEditPriceBottomSheetProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventInfoProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventScreenProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleOriginallyPaidPriceProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSeatFeatureProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryButtonProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryEventProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryScreenProps
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.sales.MarketplaceLineItem
import com.galrotro.domain.common.model.tickets.MarketplaceId
import com.galrotro.domain.common.ui.ColorRgb

import java.math.BigDecimal
import java.util.Date

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

/**
 * Logo variant: besides the shared image URL and schedule, it carries a home team logo URL and a
 * visiting team color parsed from a hex string. The Date constructor takes the year minus 1900 and
 * a zero-based month, and reads them in the device's default time zone.
 */
val previewEventInfoPropsWithLogo = BulkTicketSaleEventInfoProps.Loaded.WithVisitingTeamLogo(
    title = "Blue Barracudas at Silver Snakes",
    scheduledDateTime = Event.DateTime.ScheduledDateTime(Date(2030 - 1900, 0, 1, 6, 0)),
    imageUrl = "https://images.example/logos/team/512x512.png",
    homeTeamLogoUrl = "https://images.example/logos/team/512x512.png",
    visitingTeamColorRgb = ColorRgb.fromRgbHex("#0E3386"),
)

/**
 * Plain variant with the same image URL and schedule but no team logo or team color, used below to
 * build the preview without logos.
 */
val previewEventInfoPropsWithoutLogo = BulkTicketSaleEventInfoProps.Loaded.Default(
    imageUrl = "https://images.example/logos/team/512x512.png",
    title = "La Vie Boheme",
    scheduledDateTime = Event.DateTime.ScheduledDateTime(Date(2030 - 1900, 0, 1, 6, 0)),
)

/**
 * The two events are built from the same event info, positional pricing arguments, seat features
 * and no-op callbacks, and differ only in their line items. In the first, 4 × 82 = 328, the fee is
 * 10% of 328, which is −32.80, and the total is 328 − 32.80 = 295.20. In the second, 2 × 24 = 48,
 * the fee is −2.40, and the total is 45.60. The last callback takes two arguments, which are
 * ignored.
 */
val previewEventsProps = persistentListOf(
    BulkTicketSaleEventProps.Loaded(
        previewEventInfoPropsWithLogo,
        82,
        78,
        86,
        BulkTicketSaleModel.EventPricing.PriceRecommendation.WithRecommendation(82),
        2000,
        0,
        CurrencyCode.USD,
        persistentListOf(
            BulkTicketSaleSeatFeatureProps(
                title = "Aisle seat",
                description = "Aisle seat description",
                imageUrl = "",
            ),
            BulkTicketSaleSeatFeatureProps(
                title = "Front Row",
                description = "Front row seat description",
                imageUrl = "",
            ),
        ),
        persistentListOf(
            MarketplaceLineItem(type = "item", amount = BigDecimal(328), currencyCode = CurrencyCode.USD, label = "4 tickets x $82"),
            MarketplaceLineItem(type = "fees", amount = BigDecimal("-32.80"), currencyCode = CurrencyCode.USD, label = "10% service fee"),
            MarketplaceLineItem(type = "total", amount = BigDecimal("295.20"), currencyCode = CurrencyCode.USD, label = "Total for 4 tickets"),
        ),
        2,
        {},
        {},
        {},
        { _, _ -> },
    ),
    BulkTicketSaleEventProps.Loaded(
        previewEventInfoPropsWithLogo,
        82,
        78,
        86,
        BulkTicketSaleModel.EventPricing.PriceRecommendation.WithRecommendation(82),
        2000,
        0,
        CurrencyCode.USD,
        persistentListOf(
            BulkTicketSaleSeatFeatureProps(
                title = "Aisle seat",
                description = "Aisle seat description",
                imageUrl = "",
            ),
            BulkTicketSaleSeatFeatureProps(
                title = "Front Row",
                description = "Front row seat description",
                imageUrl = "",
            ),
        ),
        persistentListOf(
            MarketplaceLineItem(type = "item", amount = BigDecimal(48), currencyCode = CurrencyCode.USD, label = "2 tickets x $24"),
            MarketplaceLineItem(type = "fees", amount = BigDecimal("-2.40"), currencyCode = CurrencyCode.USD, label = "10% service fee"),
            MarketplaceLineItem(type = "total", amount = BigDecimal("45.60"), currencyCode = CurrencyCode.USD, label = "Total for 2 tickets"),
        ),
        2,
        {},
        {},
        {},
        { _, _ -> },
    ),
)

/**
 * The same event list is passed both as the screen's events and as the bulk edit price bottom
 * sheet's events, so the preview shows the same data in both places. The sheet state is HIDDEN,
 * and every other positional argument is a no-op callback.
 */
val previewProps = BulkTicketSaleEventScreenProps.WithEvents.Loaded(
    {},
    {},
    previewEventsProps,
    {},
    BulkEditPriceBottomSheetProps.Loaded(
        eventsProps = previewEventsProps,
        onApplyAllClicked = {},
        onCloseClicked = {},
        onCancelClicked = {},
    ),
    {},
    {},
    {},
    {},
    {},
    {},
    BulkTicketSaleModel.BottomSheetState.HIDDEN,
)

/**
 * Only the screen-level events are replaced here. The bottom sheet props are carried over by copy
 * unchanged, so the sheet still holds the logo variant of each event.
 */
val previewPropsWithoutLogo = previewProps.copy(
    eventsProps = previewEventsProps.map {
        // A data-class copy replaces only the event info. The pricing, line items, seat features
        // and callbacks of each event stay as they were. The mapped list is then turned back into
        // a persistent list.
        it.copy(eventInfoProps = previewEventInfoPropsWithoutLogo)
    }.toPersistentList(),
)

/**
 * Summary preview with two identical events, each paying out 259.20 USD at a price of 82 each,
 * listed only on the GALROTRO marketplace.
 */
val previewSummaryProps = BulkTicketSaleSummaryScreenProps.WithEvents.Loaded(
    BigDecimal(1494),
    BigDecimal(166),
    "Coastal Comets 2024 Account Credit",
    4,
    "Don't leave me with one",
    persistentListOf(
        BulkTicketSaleSummaryEventProps.Loaded(
            eventInfoProps = previewEventInfoPropsWithLogo,
            tigr = BigDecimal(82),
            payout = BigDecimal("259.20"),
            currencyCode = CurrencyCode.USD,
            originallyPaidPriceProps = BulkTicketSaleOriginallyPaidPriceProps.Visible(null, {}, {}),
            onTicketsClick = {},
        ),
        BulkTicketSaleSummaryEventProps.Loaded(
            eventInfoProps = previewEventInfoPropsWithLogo,
            tigr = BigDecimal(82),
            payout = BigDecimal("259.20"),
            currencyCode = CurrencyCode.USD,
            originallyPaidPriceProps = BulkTicketSaleOriginallyPaidPriceProps.Visible(null, {}, {}),
            onTicketsClick = {},
        ),
    ),
    CurrencyCode.USD,
    BulkTicketSaleSummaryButtonProps.EligibleToListTickets(
        onButtonClicked = {},
    ),
    persistentListOf(MarketplaceId.GALROTRO),
    {},
    false,
    {},
    {},
    {},
    {},
    "Terms disclaimer placeholder text",
    "Marketplace disclaimer placeholder text",
    "No sale guaranteed disclaimer placeholder text",
    null,
    4,
)
