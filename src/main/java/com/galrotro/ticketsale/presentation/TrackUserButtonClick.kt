/*
 * Tracks a click on the sell button, classified by what the click leads to. Price, quantity,
 * origin and ticket group id are attached to every event. Total price and market names are added
 * only when the click lists tickets.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.java.tracker.TsmEnumSellButtonActivityType
import com.galrotro.java.tracker.TsmEnumSellButtonUiOrigin
import com.galrotro.java.tracker.TsmSellButtonClick
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope

internal fun TicketSaleTrackerEffects.trackUserButtonClick(
    model: TicketSaleModel
): suspend CoroutineScope.((TicketSaleMessage) -> Unit) -> Unit = { _ ->
    val prelistInfo = model.prelistInfoAsync.successOrNull()
    val outstandingRequirements = prelistInfo?.payoutDetails?.outstandingRequirements
    val selectedPrice = model.priceModel.selectedPrice

    if (outstandingRequirements == null || selectedPrice == null) {
        // Requires loaded prelist info with payout details and a selected price.
        throw IllegalArgumentException("Unable to track sell button click because supplied values were null")
    }

    val activityType = when {
        // Checked in order: an existing listing wins over any requirement, then identity,
        // verification and bank account; with none outstanding the click lists tickets.
        model.args.listing != null -> TsmEnumSellButtonActivityType.UPDATE_PRICE
        outstandingRequirements.identityRequired -> TsmEnumSellButtonActivityType.PERSONAL_INFORMATION
        outstandingRequirements.identityVerificationRequired -> TsmEnumSellButtonActivityType.VERIFY_INFORMATION
        outstandingRequirements.bankAccountRequired -> TsmEnumSellButtonActivityType.BANK_INFORMATION
        else -> TsmEnumSellButtonActivityType.LIST_TICKETS
    }
    val origin = if (model.args.isParty) TsmEnumSellButtonUiOrigin.PARTIES else TsmEnumSellButtonUiOrigin.RESALE_FLOW
    val quantity = model.selectedQuantity?.toLong() ?: model.defaultQuantity.toLong()

    val event = TsmSellButtonClick(activityType)
        .withPricePerTicket(BigDecimal.valueOf(selectedPrice.toLong()))
        .withQuantity(quantity)
        .withUiOrigin(origin)
        .withTicketGroupId(model.args.ticketGroupId)
        .also {
            if (activityType == TsmEnumSellButtonActivityType.LIST_TICKETS) {
                // For example, a price of 50 with quantity 2 gives a total of 100. The quantity
                // falls back to the default when none is selected.
                it.withTotalPrice(BigDecimal.valueOf(selectedPrice.toLong() * quantity))
                // Market names are joined with ", ", and a null name becomes an empty string.
                it.withMarketName(model.args.availableMarketplaces?.joinToString(", ") { it.name ?: "" })
            }
        }

    tracker.track(event)
}
