/*
 * Sends a price-edit success tracking event from the listing id, the selected price as a
 * BigDecimal and the ticket group id. Null is passed for the event id when it isn't numeric, and
 * for the previous price when none was paid.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.java.tracker.TsmSellPriceEditSuccess
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope

internal fun TicketSaleTrackerEffects.trackListingPriceUpdated(
    model: TicketSaleModel
): suspend CoroutineScope.((TicketSaleMessage) -> Unit) -> Unit = { _ ->
    val listingId = model.args.listing?.id
    val selectedPrice = model.priceModel.selectedPrice

    if (listingId == null || selectedPrice == null) {
        // A missing listing id or selected price throws here, before anything is tracked.
        throw IllegalArgumentException("Unable to track listing creation because supplied values were null")
    }

    val event = TsmSellPriceEditSuccess(
        listingId,
        BigDecimal.valueOf(selectedPrice.toLong()),
        model.args.ticketGroupId
    )
        .withEventId(model.args.eventId.toLongOrNull())
        .withPreviousPricePerTicket(model.priceModel.previouslyPaidPrice?.toLong()?.let(BigDecimal::valueOf))
    tracker.track(event)
}
