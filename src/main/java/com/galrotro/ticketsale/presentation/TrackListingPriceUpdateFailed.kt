/*
 * Builds and sends a price-edit failure tracking event from the model; the message-dispatch
 * argument is ignored. The failed marketplace listing request is parsed into an error code and
 * message, which are combined with the listing id, the selected price and the ticket group id,
 * plus the event id and the previously paid price.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.java.tracker.TsmSellPriceEditError
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope

internal fun TicketSaleTrackerEffects.trackListingPriceUpdateFailed(
    model: TicketSaleModel
): suspend CoroutineScope.((TicketSaleMessage) -> Unit) -> Unit = { _ ->
    val failure = model.marketplaceListingRequestAsync.failureOrNull()
    val listingId = model.args.listing?.id
    val selectedPrice = model.priceModel.selectedPrice

    if (failure == null || listingId == null || selectedPrice == null) {
        // Thrown when there is no failure, no listing id or no selected price, so nothing is
        // tracked in that case.
        throw IllegalArgumentException("Unable to track listing creation because supplied values were null")
    }

    val error = parseError(failure)
    val event = TsmSellPriceEditError(
        error.code.toLong(),
        error.message,
        listingId,
        BigDecimal.valueOf(selectedPrice.toLong()),
        model.args.ticketGroupId
    )
        .withEventId(model.args.eventId.toLongOrNull())
        .withPreviousPricePerTicket(model.priceModel.previouslyPaidPrice?.toLong()?.let(BigDecimal::valueOf))
    tracker.track(event)
}
