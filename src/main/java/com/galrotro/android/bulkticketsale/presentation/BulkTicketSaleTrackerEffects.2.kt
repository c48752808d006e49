package com.galrotro.android.bulkticketsale.presentation

import com.galrotro.contract.navigation.destination.BulkTicketSaleNavDestination
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType
import com.galrotro.domain.common.model.sales.BulkSplitOption
import com.galrotro.domain.common.model.sales.PrelistPayoutMethodType
import com.galrotro.domain.common.model.tickets.Marketplace
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumPartiesPartiesHostSellConfirmDisplayType
import com.galrotro.java.tracker.TsmEnumSellButtonActivityType
import com.galrotro.java.tracker.TsmEnumSellItemItemType
import com.galrotro.java.tracker.TsmEnumSellItemPageType
import com.galrotro.java.tracker.TsmEnumSellPageType
import com.galrotro.java.tracker.TsmEnumSellPreferenceMethod
import com.galrotro.java.tracker.TsmEnumSellPreferencePageType
import com.galrotro.java.tracker.TsmEnumSellPriceItemPageType
import com.galrotro.java.tracker.TsmEnumSellPriceItemType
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
import com.galrotro.java.tracker.TsmSellPriceItemClick
import com.galrotro.java.tracker.TsmSellShow
import com.galrotro.java.tracker.TsmUserTicketsActionClick

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import oolong.effect

/**
 * Builds oolong effects that send analytics events for the bulk sale flow. Each method returns an
 * effect that emits no BulkTicketSaleMessage and only reports to the tracker.
 */
class BulkTicketSaleTrackerEffects @Inject constructor(private val tracker: ActionTracker) {

    /**
     * Holds the last launched price-interaction job so the next call can cancel it. It is the only
     * mutable state here, so one instance should serve a single screen flow.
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
     * This uses the QUANTITY page type, like a plain quantity change, and adds a free-text seats
     * description.
     */
    fun trackSeatSelectionChange(quantity: Int, seatSelectionDescription: String) = effect<BulkTicketSaleMessage> {
        tracker.track(
            TsmSellPreferenceInteract()
                .withPageType(TsmEnumSellPreferencePageType.QUANTITY)
                .withQuantity(quantity.toLong())
                .withSeats(seatSelectionDescription)
        )
    }

    fun trackPayoutMethodChange(payoutMethodType: PrelistPayoutMethodType) = effect<BulkTicketSaleMessage> {
        tracker.track(
            TsmSellPreferenceInteract()
                .withPageType(TsmEnumSellPreferencePageType.UPDATE_PAYOUT_METHOD)
                .withMethod(
                    when (payoutMethodType.type) {
                        // All bank account variants collapse to BANK. UNKNOWN sends no method
                        // rather than guessing. Because the when is exhaustive, adding a funding
                        // type fails to compile until it is mapped here.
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
     * Only the page type is sent, so the cancelled page is told apart by pageType alone.
     */
    fun trackPreferenceCancellation(pageType: TsmEnumSellPreferencePageType) = effect<BulkTicketSaleMessage> {
        tracker.track(
            TsmSellPreferenceInteract()
                .withPageType(pageType)
        )
    }

    /**
     * The split type is sent as its API string value rather than as a tracker enum.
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

    fun trackPriceInteraction(
        itemType: TsmEnumSellPriceItemType = TsmEnumSellPriceItemType.EDIT_PRICE,
        args: BulkTicketSaleNavDestination.Args,
        prelistEvent: BulkTicketSaleModel.PrelistEvent,
        eventIndex: Int,
        selections: BulkTicketSaleModel.Loaded.Preferences.Selections,
    ) = effect<BulkTicketSaleMessage> {
        // Only the latest price interaction is kept; a pending one is cancelled
        trackPriceInteractionJob?.cancel()

        // The job runs in the effect's own scope, so it is also cancelled if that scope ends
        // before the event is sent. Calling this twice in quick succession reports only the second
        // interaction when the first has not yet run.
        trackPriceInteractionJob = this.launch {
            tracker.track(
                TsmSellPriceItemClick(itemType)
                    .withPageType(TsmEnumSellPriceItemPageType.EDIT_PRICE)
                    .withRecommendedPriceMin(prelistEvent.pricing.minRecommendedPrice?.toBigDecimal())
                    .withRecommendedPriceMax(prelistEvent.pricing.maxRecommendedPrice?.toBigDecimal())
                    .withRecommendedPrice((prelistEvent.pricing.recommendedPrice as? BulkTicketSaleModel.EventPricing.PriceRecommendation.WithRecommendation)?.recommendedPrice?.toBigDecimal())
                    .withPricePerTicket(prelistEvent.pricing.price?.toBigDecimal())
                    .withUiOrigin(args.uiOrigin.toTsmEnumSellPriceItemUiOrigin())
                    .withNumSteps(args.ticketGroups.size.toLong())
                    .withStepNumber((eventIndex + 1).toLong())
                    .withTicketGroupId(args.ticketGroups[eventIndex].ticketGroupId)
                    .withEventId(args.ticketGroups[eventIndex].eventId)
                    .withQuantity(selections.quantity.toLong())
                    .withSplitType(selections.splitOption?.type?.apiValue)
                    .withPayoutType(selections.payoutMethodType()?.toTsmEnumSellPriceItemPayoutType())
                    .withCurrency(selections.payoutMethodType()?.currency?.code?.code)
                    .withCountryCode(selections.payoutMethodType()?.countryCode),
            )
        }
    }

    // Summary
    fun trackSummaryShown(
        args: BulkTicketSaleNavDestination.Args,
        selections: BulkTicketSaleModel.Loaded.Preferences.Selections,
    ) = effect<BulkTicketSaleMessage> {
        // The summary covers all events, so there is no step number, event id or ticket group id.
        // The step count is the total number of ticket groups.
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
        tracker.track(
            TsmSellButtonClick(activityType)
                .withUiOrigin(args.uiOrigin.toTsmEnumSellButtonUiOrigin())
                .withNumSteps(prelistEvents.size.toLong())
                .withQuantity(selections.quantity.toLong())
                .withCurrency(selections.payoutMethodType()?.currency?.code?.code),
        )
    }

    // Listings
    fun trackSubmitListingsSuccess(
        args: BulkTicketSaleNavDestination.Args,
        selections: BulkTicketSaleModel.Loaded.Preferences.Selections,
        prelistEvents: List<BulkTicketSaleModel.PrelistEvent.ForListing>,
    ) = effect<BulkTicketSaleMessage> {
        tracker.track(
            TsmSellCreateSuccess()
                .withListingId(if (prelistEvents.size == 1) prelistEvents.first().listingId else null)
                .withPricePerTicket(if (prelistEvents.size == 1) prelistEvents.first().pricing.price?.toBigDecimal() else null)
                .withEventId(if (prelistEvents.size == 1) prelistEvents.first().event.id else null)
                .withTicketGroupId(if (prelistEvents.size == 1) prelistEvents.first().ticketGroupId else null)
                .withUiOrigin(args.uiOrigin.toTsmEnumSellCreateUiOrigin())
                .withNumSteps(prelistEvents.size.toLong())
                .withPayoutType(toTsmEnumSellCreatePayoutType(selections.payoutMethodType()))
                .withCurrency(selections.payoutMethodType()?.currency?.code?.code),
        )
    }

    fun trackSubmitListingsFailure(
        args: BulkTicketSaleNavDestination.Args,
        selections: BulkTicketSaleModel.Loaded.Preferences.Selections,
        prelistEvents: List<BulkTicketSaleModel.PrelistEvent.ForListing>,
    ) = effect<BulkTicketSaleMessage> {
        // Same single-listing rule as the success event, but no listing id is sent because a
        // failed create yields none.
        tracker.track(
            TsmSellCreateError()
                .withPricePerTicket(if (prelistEvents.size == 1) prelistEvents.first().pricing.price?.toBigDecimal() else null)
                .withEventId(if (prelistEvents.size == 1) prelistEvents.first().event.id else null)
                .withTicketGroupId(if (prelistEvents.size == 1) prelistEvents.first().ticketGroupId else null)
                .withUiOrigin(args.uiOrigin.toTsmEnumSellCreateUiOrigin())
                .withNumSteps(prelistEvents.size.toLong())
                .withPayoutType(toTsmEnumSellCreatePayoutType(selections.payoutMethodType()))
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
        // Arguments are passed by position to the tracker constructor, so their order must match
        // its parameter order.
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

    /**
     * This is reported as a generic ticket-list button click from the party sell confirm dialog,
     * with the user always a host.
     */
    fun trackPartiesConfirmListingDialogSubmit(
        partyId: Long,
        displayValue: String,
    ) = effect<BulkTicketSaleMessage> {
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
