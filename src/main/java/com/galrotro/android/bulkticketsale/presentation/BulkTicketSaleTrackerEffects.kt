package com.galrotro.android.bulkticketsale.presentation

import com.galrotro.contract.navigation.destination.BulkTicketSaleNavDestination
import com.galrotro.domain.common.model.payouts.isBank
import com.galrotro.domain.common.model.sales.PrelistPayoutMethodType
import com.galrotro.domain.common.model.tickets.Marketplace
import com.galrotro.java.tracker.TsmEnumSellButtonActivityType
import com.galrotro.java.tracker.TsmEnumSellButtonPageType
import com.galrotro.java.tracker.TsmEnumSellButtonPayoutType
import com.galrotro.java.tracker.TsmEnumSellCreatePayoutType
import com.galrotro.java.tracker.TsmEnumSellItemPayoutType
import com.galrotro.java.tracker.TsmEnumSellPayoutType
import com.galrotro.java.tracker.TsmEnumSellPreferenceItemType
import com.galrotro.java.tracker.TsmEnumSellPreferencePageType
import com.galrotro.java.tracker.TsmEnumSellPriceItemType
import com.galrotro.java.tracker.TsmEnumSellPricePageType
import com.galrotro.java.tracker.TsmEnumSellPricePayoutType
import com.galrotro.java.tracker.TsmSellButtonClick
import com.galrotro.java.tracker.TsmSellPreferenceInteract
import com.galrotro.java.tracker.TsmSellPriceInteract

import java.math.BigDecimal

import kotlinx.coroutines.delay

private suspend fun trackPreferenceCancellation(
    pageType: TsmEnumSellPreferencePageType,
    effects: BulkTicketSaleTrackerEffects,
) {
    // Pages other than these three still send an event, but with a null item type.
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

private suspend fun trackPriceInteraction(
    effects: BulkTicketSaleTrackerEffects,
    itemType: TsmEnumSellPriceItemType,
    prelistEvent: BulkTicketSaleModel.PrelistEvent,
    args: BulkTicketSaleNavDestination.Args,
    eventIndex: Int,
    selections: BulkTicketSaleModel.Loaded.Preferences.Selections,
) {
    // delay is cancellable, so if the coroutine is cancelled during this half-second wait, no
    // price interaction is tracked.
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
            .withQuantity(selections.quantity)
            .withSplitType(selections.splitOption?.type?.apiValue)
            .withPayoutType(selections.payoutMethodType()?.toTsmEnumSellPricePayoutType())
            .withCurrency(selections.payoutMethodType()?.currency?.code?.code)
            .withCountryCode(selections.payoutMethodType()?.countryCode),
    )
}

private suspend fun trackSellButtonClicked(
    prelistEvents: List<BulkTicketSaleModel.PrelistEvent>,
    selections: BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod,
    effects: BulkTicketSaleTrackerEffects,
    activityType: TsmEnumSellButtonActivityType,
    args: BulkTicketSaleNavDestination.Args,
    marketplaces: List<Marketplace>,
) {
    // A single price per ticket is reported only when exactly one event is being listed; with two
    // or more events this stays null.
    val pricePerTicket: BigDecimal? =
        prelistEvents.takeIf { it.size == 1 }?.first()?.pricing?.price?.let { BigDecimal(it) }

    val quantity = selections.quantity

    effects.tracker.track(
        TsmSellButtonClick(activityType)
            .withPricePerTicket(pricePerTicket)
            .withTicketGroupId(args.ticketGroups.takeIf { it.size == 1 }?.first()?.ticketGroupId)
            .withQuantity(quantity)
            .withEventId(args.ticketGroups.takeIf { it.size == 1 }?.first()?.eventId)
            .withPageType(TsmEnumSellButtonPageType.SUMMARY)
            .withUiOrigin(args.uiOrigin.toTsmEnumSellButtonUiOrigin())
            .withNumSteps(prelistEvents.size.toLong())
            .withSplitType(selections.splitOption?.type?.apiValue)
            .withPayoutType(selections.payoutMethodType.toTsmEnumSellButtonPayoutType())
            .withCurrency(selections.payoutMethodType.currency.code.code).apply {
                // Total price and market name are added only for LIST_TICKETS clicks. The total is
                // price per ticket times quantity, e.g. 45.50 × 4 = 182.00, and is null whenever
                // there is more than one event.
                if (activityType == TsmEnumSellButtonActivityType.LIST_TICKETS) {
                    withTotalPrice(
                        pricePerTicket?.multiply(
                            BigDecimal.valueOf(quantity),
                        ),
                    )
                    // A marketplace with no name still takes a slot as an empty string, so the
                    // separators stay in place around it.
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
 * A null payout method, or one whose type is not a bank, counts as SRO_CREDIT. The four mappings
 * below use the same rule.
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
