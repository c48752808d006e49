/*
 * Builds analytics events for the bulk ticket sale flow: each public method of
 * BulkTicketSaleTrackerEffects returns an oolong effect typed on BulkTicketSaleMessage that sends
 * one event to the injected ActionTracker. Most events repeat the same context: the page type, the
 * UI origin from args, a step count taken from args.ticketGroups or the prelist events, and
 * quantity, split and payout details read from the user's selections. Private top-level functions
 * hold the longer builders and the payout enum mappings, and they reach the tracker through the
 * class's internal tracker field. The only mutable state is the pending price-interaction job,
 * which debounces price edits so that only the last edit in a burst is sent.
 */
package com.galrotro.android.bulkticketsale.presentation

import com.galrotro.contract.navigation.destination.BulkTicketSaleNavDestination
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType
import com.galrotro.domain.common.model.payouts.isBank
import com.galrotro.domain.common.model.sales.BulkSplitOption
import com.galrotro.domain.common.model.sales.PrelistPayoutMethodType
import com.galrotro.domain.common.model.tickets.Marketplace
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumPartiesPartiesHostSellConfirmDisplayType
import com.galrotro.java.tracker.TsmEnumSellButtonActivityType
import com.galrotro.java.tracker.TsmEnumSellButtonPageType
import com.galrotro.java.tracker.TsmEnumSellButtonPayoutType
import com.galrotro.java.tracker.TsmEnumSellCreatePayoutType
import com.galrotro.java.tracker.TsmEnumSellItemItemType
import com.galrotro.java.tracker.TsmEnumSellItemPageType
import com.galrotro.java.tracker.TsmEnumSellItemPayoutType
import com.galrotro.java.tracker.TsmEnumSellPageType
import com.galrotro.java.tracker.TsmEnumSellPayoutType
import com.galrotro.java.tracker.TsmEnumSellPreferenceItemType
import com.galrotro.java.tracker.TsmEnumSellPreferenceMethod
import com.galrotro.java.tracker.TsmEnumSellPreferencePageType
import com.galrotro.java.tracker.TsmEnumSellPriceItemType
import com.galrotro.java.tracker.TsmEnumSellPricePageType
import com.galrotro.java.tracker.TsmEnumSellPricePayoutType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionActivityType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionItemType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionUiOrigin
import com.galrotro.java.tracker.TsmEnumUserTicketsActionUserType
import com.galrotro.java.tracker.TsmPartiesPartiesHostSellConfirmDismiss
import com.galrotro.java.tracker.TsmPartiesPartiesHostSellConfirmShow
import com.galrotro.java.tracker.TsmSellButtonClick
import com.galrotro.java.tracker.TsmSellCreateError
import com.galrotro.java.tracker.TsmSellCreateSuccess
import com.galrotro.java.tracker.TsmSellItemClick
import com.galrotro.java.tracker.TsmSellPreferenceInteract
import com.galrotro.java.tracker.TsmSellPriceInteract

import com.galrotro.java.tracker.TsmSellShow
import com.galrotro.java.tracker.TsmUserTicketsActionClick
import java.math.BigDecimal

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import oolong.effect

private suspend fun trackPreferenceCancellation(
    pageType: TsmEnumSellPreferencePageType,
    effects: BulkTicketSaleTrackerEffects,
) {
    val itemType = when (pageType) {
        TsmEnumSellPreferencePageType.QUANTITY -> TsmEnumSellPreferenceItemType.EXIT_QUANTITY
        TsmEnumSellPreferencePageType.SPLITS -> TsmEnumSellPreferenceItemType.EXIT_SPLITS
        TsmEnumSellPreferencePageType.UPDATE_PAYOUT_METHOD -> TsmEnumSellPreferenceItemType.EXIT_PAYOUT
        else -> null
    }

    effects.tracker.track(
        TsmSellPreferenceInteract()
            .withPageType(pageType)
            .withItemType(itemType),
    )
}

/**
 * Waits, then sends one price edit event; the caller keeps the returned job so that a newer edit
 * can cancel this one.
 */
private suspend fun trackPriceInteraction(
    effects: BulkTicketSaleTrackerEffects,
    itemType: TsmEnumSellPriceItemType,
    prelistEvent: BulkTicketSaleModel.PrelistEvent,
    args: BulkTicketSaleNavDestination.Args,
    eventIndex: Int,
    selections: BulkTicketSaleModel.Loaded.Preferences.Selections,
) {
    // delay is cancellable, so a job cancelled during this wait sends nothing. For example, edits
    // at 0 ms, 200 ms and 900 ms send events at 700 ms and 1400 ms; the edit at 0 ms is dropped.
    delay(timeMillis = 500L)

    effects.tracker.track(
        TsmSellPriceInteract()
            .withPageType(TsmEnumSellPricePageType.EDIT_PRICE)
            .withItemType(itemType)
            .withRecommendedPrice(
                (prelistEvent.pricing.recommendedPrice as? BulkTicketSaleModel.EventPricing.PriceRecommendation.WithRecommendation)?.recommendedPrice?.let {
                    BigDecimal(it)
                },
            )
            .withRecommendedPriceMin(
                prelistEvent.pricing.minRecommendedPrice?.let { BigDecimal(it) },
            )
            .withRecommendedPriceMax(
                prelistEvent.pricing.maxRecommendedPrice?.let { BigDecimal(it) },
            )
            .withPricePerTicket(prelistEvent.pricing.price?.let { BigDecimal(it) })
            .withUiOrigin(args.uiOrigin.toTsmEnumSellPriceUiOrigin())
            .withNumSteps(args.ticketGroups.size.toLong())
            .withStepNumber((eventIndex + 1).toLong())
            .withTicketGroupId(args.ticketGroups[eventIndex].ticketGroupId)
            .withEventId(args.ticketGroups[eventIndex].eventId)
            .withQuantity(selections.quantity.toLong())
            .withSplitType(selections.splitOption?.type?.apiValue)
            .withPayoutType(selections.payoutMethodType()?.toTsmEnumSellPricePayoutType())
            .withCurrency(selections.payoutMethodType()?.currency?.code?.code)
            .withCountryCode(selections.payoutMethodType()?.countryCode),
    )
}

/**
 * Sends the summary page's sell-button click, which needs selections with a payout method so the
 * payout type and currency are never null.
 */
private suspend fun trackSellButtonClicked(
    prelistEvents: List<BulkTicketSaleModel.PrelistEvent>,
    selections: BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod,
    effects: BulkTicketSaleTrackerEffects,
    activityType: TsmEnumSellButtonActivityType,
    args: BulkTicketSaleNavDestination.Args,
    marketplaces: List<Marketplace>,
) {
    // A per-ticket price only makes sense for a single event; with zero or several prelist events
    // it is null.
    val pricePerTicket: BigDecimal? =
        prelistEvents.takeIf { it.size == 1 }?.first()?.pricing?.price?.let { BigDecimal(it) }

    val quantity = selections.quantity

    effects.tracker.track(
        TsmSellButtonClick(activityType)
            .withPricePerTicket(pricePerTicket)
            .withTicketGroupId(args.ticketGroups.takeIf { it.size == 1 }?.first()?.ticketGroupId)
            .withQuantity(quantity.toLong())
            .withEventId(args.ticketGroups.takeIf { it.size == 1 }?.first()?.eventId)
            .withPageType(TsmEnumSellButtonPageType.SUMMARY)
            .withUiOrigin(args.uiOrigin.toTsmEnumSellButtonUiOrigin())
            .withNumSteps(prelistEvents.size.toLong())
            .withSplitType(selections.splitOption?.type?.apiValue)
            .withPayoutType(selections.payoutMethodType.toTsmEnumSellButtonPayoutType())
            .withCurrency(selections.payoutMethodType.currency.code.code).apply {
                // Total price and market names are added only when listing tickets. Total = price
                // × quantity, e.g. 25.50 × 4 = 102.00, and it is null when there is no
                // single-event price.
                if (activityType == TsmEnumSellButtonActivityType.LIST_TICKETS) {
                    withTotalPrice(
                        pricePerTicket?.multiply(
                            BigDecimal.valueOf(quantity.toLong()),
                        ),
                    )
                    withMarketName(
                        marketplaces.joinToString(
                            separator = ", ",
                            transform = {
                                it.name.orEmpty()
                            },
                        ),
                    )
                }
            },
    )
}

/**
 * This converter and the four after it apply one rule, each for its own event enum: only bank
 * funding types map to BANK. A null receiver, a null type or any other type maps to SRO_CREDIT.
 */
private fun PrelistPayoutMethodType?.toTsmEnumSellPayoutType(): TsmEnumSellPayoutType {
    val isBank = this?.type?.isBank() == true
    return if (isBank) TsmEnumSellPayoutType.BANK else TsmEnumSellPayoutType.SRO_CREDIT
}

private fun PrelistPayoutMethodType?.toTsmEnumSellPricePayoutType(): TsmEnumSellPricePayoutType {
    val isBank = this?.type?.isBank() == true
    return if (isBank) TsmEnumSellPricePayoutType.BANK else TsmEnumSellPricePayoutType.SRO_CREDIT
}

private fun PrelistPayoutMethodType?.toTsmEnumSellItemPayoutType(): TsmEnumSellItemPayoutType {
    val isBank = this?.type?.isBank() == true
    return if (isBank) TsmEnumSellItemPayoutType.BANK else TsmEnumSellItemPayoutType.SRO_CREDIT
}

private fun PrelistPayoutMethodType?.toTsmEnumSellButtonPayoutType(): TsmEnumSellButtonPayoutType {
    val isBank = this?.type?.isBank() == true
    return if (isBank) TsmEnumSellButtonPayoutType.BANK else TsmEnumSellButtonPayoutType.SRO_CREDIT
}

private fun PrelistPayoutMethodType?.toTsmEnumSellCreatePayoutType(): TsmEnumSellCreatePayoutType {
    val isBank = this?.type?.isBank() == true
    return if (isBank) TsmEnumSellCreatePayoutType.BANK else TsmEnumSellCreatePayoutType.SRO_CREDIT
}

/**
 * tracker is internal rather than private so that the top-level private helpers in this file can
 * call it.
 */
class BulkTicketSaleTrackerEffects @Inject constructor(internal val tracker: ActionTracker) {

    /**
     * Holds the pending debounced price event. Only trackPriceInteraction sets this job or cancels
     * it.
     */
    private var trackPriceInteractionJob: Job? = null

    // Preferences
    fun trackPreferencesShown() = effect<BulkTicketSaleMessage> {
        tracker.track(
            TsmSellShow()
                .withPageType(TsmEnumSellPageType.PREFERENCES)
        )
    }

    fun trackPreferenceSectionNavigation(itemType: TsmEnumSellItemItemType) = effect<BulkTicketSaleMessage> {
        tracker.track(
            TsmSellItemClick(itemType)
                .withPageType(TsmEnumSellItemPageType.PREFERENCES)
        )
    }

    fun trackQuantityChange(quantity: Int) = effect<BulkTicketSaleMessage> {
        tracker.track(
            TsmSellPreferenceInteract()
                .withPageType(TsmEnumSellPreferencePageType.QUANTITY)
                .withQuantity(quantity.toLong())
        )
    }

    /**
     * The seat description is passed through as given and may be null.
     */
    fun trackSeatSelectionChange(quantity: Int, seatSelectionDescription: String?) = effect<BulkTicketSaleMessage> {
        tracker.track(
            TsmSellPreferenceInteract()
                .withPageType(TsmEnumSellPreferencePageType.QUANTITY)
                .withQuantity(quantity.toLong())
                .withSeats(seatSelectionDescription)
        )
    }

    /**
     * Records the newly chosen payout method, reduced to BANK or SRO. UNKNOWN sends a null method,
     * but the country code is sent in every case.
     */
    fun trackPayoutMethodChange(payoutMethodType: PrelistPayoutMethodType) = effect<BulkTicketSaleMessage> {
        tracker.track(
            TsmSellPreferenceInteract()
                .withPageType(TsmEnumSellPreferencePageType.UPDATE_PAYOUT_METHOD)
                .withMethod(
                    when (payoutMethodType.type) {
                        // All bank account variants collapse to one BANK value.
                        PayoutMethodFundingType.BANK_ACCOUNT_US,
                        PayoutMethodFundingType.BANK_ACCOUNT_CA,
                        PayoutMethodFundingType.BANK_ACCOUNT_LEGACY -> TsmEnumSellPreferenceMethod.BANK
                        PayoutMethodFundingType.SRO_ACCOUNT_CREDIT -> TsmEnumSellPreferenceMethod.SRO
                        PayoutMethodFundingType.UNKNOWN -> null
                    },
                )
                .withCountryCode(payoutMethodType.countryCode),
        )
    }

    /**
     * Records only the page being left; this event has no item type.
     */
    fun trackPreferenceCancellation(pageType: TsmEnumSellPreferencePageType) = effect<BulkTicketSaleMessage> {
        tracker.track(
            TsmSellPreferenceInteract()
                .withPageType(pageType)
        )
    }

    /**
     * The split is sent as its apiValue string.
     */
    fun trackSplitsChange(splitOption: BulkSplitOption) = effect<BulkTicketSaleMessage> {
        tracker.track(
            TsmSellPreferenceInteract()
                .withPageType(TsmEnumSellPreferencePageType.SPLITS)
                .withSplitType(splitOption.type.apiValue)
        )
    }

    // Shared

    fun trackSellShown(
        args: BulkTicketSaleNavDestination.Args,
        prelistEvent: BulkTicketSaleModel.PrelistEvent,
        eventIndex: Int,
        selections: BulkTicketSaleModel.Loaded.Preferences.Selections,
    ) = effect<BulkTicketSaleMessage> {
        // The listing page event, for one step of the flow. The event id comes from
        // args.ticketGroups[eventIndex], so eventIndex must be in range.
        tracker.track(
            TsmSellShow()
                .withPageType(TsmEnumSellPageType.LISTING)
                .withRecommendedPriceMin(prelistEvent.pricing.minRecommendedPrice?.toBigDecimal())
                .withRecommendedPriceMax(prelistEvent.pricing.maxRecommendedPrice?.toBigDecimal())
                .withRecommendedPrice((prelistEvent.pricing.recommendedPrice as? BulkTicketSaleModel.EventPricing.PriceRecommendation.WithRecommendation)?.recommendedPrice?.toBigDecimal())
                .withUiOrigin(args.uiOrigin.toTsmEnumSellUiOrigin())
                .withNumSteps(args.ticketGroups.size.toLong())
                .withStepNumber((eventIndex + 1).toLong())
                .withEventId(args.ticketGroups[eventIndex].eventId)
                .withQuantity(selections.quantity.toLong())
                .withSplitType(selections.splitOption?.type?.apiValue)
                .withPayoutType(selections.payoutMethodType()?.toTsmEnumSellPayoutType())
                .withCurrency(selections.payoutMethodType()?.currency?.code?.code)
                .withCountryCode(selections.payoutMethodType()?.countryCode),
        )
    }

    fun trackItemClicked(
        pageType: TsmEnumSellItemPageType,
        itemType: TsmEnumSellItemItemType,
        eventIndex: Int?,
        args: BulkTicketSaleNavDestination.Args,
        selections: BulkTicketSaleModel.Loaded.Preferences.Selections,
    ) = effect<BulkTicketSaleMessage> {
        // A null eventIndex means the click is not tied to one step: the event id, step number and
        // ticket group id are all sent as null.
        tracker.track(
            TsmSellItemClick(itemType)
                .withPageType(pageType)
                .withEventId(eventIndex?.let { args.ticketGroups[it].eventId })
                .withUiOrigin(args.uiOrigin.toTsmEnumSellItemUiOrigin())
                .withNumSteps(args.ticketGroups.size.toLong())
                .withStepNumber(eventIndex?.let { (it + 1).toLong() })
                .withTicketGroupId(eventIndex?.let { args.ticketGroups[it].ticketGroupId })
                .withQuantity(selections.quantity.toLong())
                .withPayoutType(selections.payoutMethodType()?.toTsmEnumSellItemPayoutType())
                .withCurrency(selections.payoutMethodType()?.currency?.code?.code)
                .withCountryCode(selections.payoutMethodType()?.countryCode),
        )
    }

    // Price
    fun trackPriceSheetShown(
        args: BulkTicketSaleNavDestination.Args,
        prelistEvent: BulkTicketSaleModel.PrelistEvent,
        eventIndex: Int,
        selections: BulkTicketSaleModel.Loaded.Preferences.Selections,
    ) = effect<BulkTicketSaleMessage> {
        // Unlike the listing event, the price sheet event also carries the current price per
        // ticket and the ticket group id.
        tracker.track(
            TsmSellShow()
                .withPageType(TsmEnumSellPageType.EDIT_PRICE)
                .withRecommendedPrice((prelistEvent.pricing.recommendedPrice as? BulkTicketSaleModel.EventPricing.PriceRecommendation.WithRecommendation)?.recommendedPrice?.toBigDecimal())
                .withRecommendedPriceMin(prelistEvent.pricing.minRecommendedPrice?.toBigDecimal())
                .withRecommendedPriceMax(prelistEvent.pricing.maxRecommendedPrice?.toBigDecimal())
                .withPricePerTicket(prelistEvent.pricing.price?.toBigDecimal())
                .withUiOrigin(args.uiOrigin.toTsmEnumSellUiOrigin())
                .withNumSteps(args.ticketGroups.size.toLong())
                .withStepNumber((eventIndex + 1).toLong())
                .withTicketGroupId(args.ticketGroups[eventIndex].ticketGroupId)
                .withEventId(args.ticketGroups[eventIndex].eventId)
                .withQuantity(selections.quantity.toLong())
                .withSplitType(selections.splitOption?.type?.apiValue)
                .withPayoutType(selections.payoutMethodType()?.toTsmEnumSellPayoutType())
                .withCurrency(selections.payoutMethodType()?.currency?.code?.code)
                .withCountryCode(selections.payoutMethodType()?.countryCode),
        )
    }

    /**
     * Debounces price edits for one step. Each call replaces the previous pending event, and the
     * event carries the pricing that was passed to the call that survives.
     */
    fun trackPriceInteraction(
        itemType: TsmEnumSellPriceItemType = TsmEnumSellPriceItemType.EDIT_PRICE,
        args: BulkTicketSaleNavDestination.Args,
        prelistEvent: BulkTicketSaleModel.PrelistEvent,
        eventIndex: Int,
        selections: BulkTicketSaleModel.Loaded.Preferences.Selections,
    ) = effect<BulkTicketSaleMessage> {
        // Only the latest price interaction is kept; a pending one is cancelled
        trackPriceInteractionJob?.cancel()

        // The job is launched in the effect's coroutine scope. It is stored so that the next call
        // can cancel it before it sends.
        trackPriceInteractionJob = this.launch {
            trackPriceInteraction(
                effects = this@BulkTicketSaleTrackerEffects,
                itemType = itemType,
                prelistEvent = prelistEvent,
                args = args,
                eventIndex = eventIndex,
                selections = selections,
            )
        }
        Unit
    }

    // Summary
    fun trackSummaryShown(
        args: BulkTicketSaleNavDestination.Args,
        selections: BulkTicketSaleModel.Loaded.Preferences.Selections,
    ) = effect<BulkTicketSaleMessage> {
        // The summary covers all groups, so only the flow-wide fields are sent: no event id,
        // ticket group or step number.
        tracker.track(
            TsmSellShow()
                .withPageType(TsmEnumSellPageType.SUMMARY)
                .withUiOrigin(args.uiOrigin.toTsmEnumSellUiOrigin())
                .withNumSteps(args.ticketGroups.size.toLong())
                .withQuantity(selections.quantity.toLong())
                .withSplitType(selections.splitOption?.type?.apiValue)
                .withPayoutType(selections.payoutMethodType()?.toTsmEnumSellPayoutType())
                .withCurrency(selections.payoutMethodType()?.currency?.code?.code)
                .withCountryCode(selections.payoutMethodType()?.countryCode),
        )
    }

    fun trackSellButtonClicked(
        activityType: TsmEnumSellButtonActivityType,
        args: BulkTicketSaleNavDestination.Args,
        selections: BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod,
        prelistEvents: List<BulkTicketSaleModel.PrelistEvent>,
        marketplaces: List<Marketplace>,
    ) = effect<BulkTicketSaleMessage> {
        // Calls the private top-level helper of the same name; the named arguments pick that
        // overload, not this method.
        trackSellButtonClicked(
            prelistEvents = prelistEvents,
            selections = selections,
            effects = this@BulkTicketSaleTrackerEffects,
            activityType = activityType,
            args = args,
            marketplaces = marketplaces,
        )
    }

    // Listings
    fun trackSubmitListingsSuccess(
        args: BulkTicketSaleNavDestination.Args,
        selections: BulkTicketSaleModel.Loaded.Preferences.Selections,
        prelistEvents: List<BulkTicketSaleModel.PrelistEvent.ForListing>,
    ) = effect<BulkTicketSaleMessage> {
        // Listing id, price, event and ticket group are sent only when exactly one listing was
        // submitted; otherwise they are null and only the count is sent as numSteps.
        tracker.track(
            TsmSellCreateSuccess()
                .withListingId(if (prelistEvents.size == 1) prelistEvents.first().listingId else null)
                .withPricePerTicket(if (prelistEvents.size == 1) prelistEvents.first().pricing.price?.toBigDecimal() else null)
                .withEventId(if (prelistEvents.size == 1) prelistEvents.first().event.id else null)
                .withTicketGroupId(if (prelistEvents.size == 1) prelistEvents.first().ticketGroupId else null)
                .withUiOrigin(args.uiOrigin.toTsmEnumSellCreateUiOrigin())
                .withNumSteps(prelistEvents.size.toLong())
                .withPayoutType(selections.payoutMethodType().toTsmEnumSellCreatePayoutType())
                .withCurrency(selections.payoutMethodType()?.currency?.code?.code),
        )
    }

    fun trackSubmitListingsFailure(
        args: BulkTicketSaleNavDestination.Args,
        selections: BulkTicketSaleModel.Loaded.Preferences.Selections,
        prelistEvents: List<BulkTicketSaleModel.PrelistEvent.ForListing>,
    ) = effect<BulkTicketSaleMessage> {
        // Same shape as the success event but without a listing id, since no listing exists after
        // a failure.
        tracker.track(
            TsmSellCreateError()
                .withPricePerTicket(if (prelistEvents.size == 1) prelistEvents.first().pricing.price?.toBigDecimal() else null)
                .withEventId(if (prelistEvents.size == 1) prelistEvents.first().event.id else null)
                .withTicketGroupId(if (prelistEvents.size == 1) prelistEvents.first().ticketGroupId else null)
                .withUiOrigin(args.uiOrigin.toTsmEnumSellCreateUiOrigin())
                .withNumSteps(prelistEvents.size.toLong())
                .withPayoutType(selections.payoutMethodType().toTsmEnumSellCreatePayoutType())
                .withCurrency(selections.payoutMethodType()?.currency?.code?.code),
        )
    }

    // Parties
    fun trackPartiesConfirmListingDialogShown(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        quantity: Long,
        maxQuantity: Long,
        ticketIds: String,
    ) = effect<BulkTicketSaleMessage> {
        // Arguments are positional and must follow the event constructor's order; the display type
        // is always DIALOG.
        tracker.track(
            TsmPartiesPartiesHostSellConfirmShow(
                partyId,
                hostId,
                eventId,
                quantity,
                maxQuantity,
                ticketIds,
                TsmEnumPartiesPartiesHostSellConfirmDisplayType.DIALOG
            )
        )
    }

    fun trackPartiesConfirmListingDialogDismiss(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        quantity: Long,
        maxQuantity: Long,
        ticketIds: String,
    ) = effect<BulkTicketSaleMessage> {
        // Mirrors the show event with the same fields, so a show and its dismiss can be matched.
        tracker.track(
            TsmPartiesPartiesHostSellConfirmDismiss(
                partyId,
                hostId,
                eventId,
                quantity,
                maxQuantity,
                ticketIds,
                TsmEnumPartiesPartiesHostSellConfirmDisplayType.DIALOG
            )
        )
    }

    fun trackPartiesConfirmListingDialogSubmit(
        partyId: Long,
        displayValue: String,
    ) = effect<BulkTicketSaleMessage> {
        // A submit is recorded as a host's LIST button click on a tickets action, not as a parties
        // event, and is tagged with the parties sell-confirm origin.
        tracker.track(
            TsmUserTicketsActionClick(
                TsmEnumUserTicketsActionActivityType.LIST,
                TsmEnumUserTicketsActionItemType.BUTTON,
            )
                .withUiOrigin(TsmEnumUserTicketsActionUiOrigin.PARTIES_SELL_CONFIRM)
                .withPartyId(partyId)
                .withDisplayValue(displayValue)
                .withUserType(TsmEnumUserTicketsActionUserType.HOST)
        )
    }
}
