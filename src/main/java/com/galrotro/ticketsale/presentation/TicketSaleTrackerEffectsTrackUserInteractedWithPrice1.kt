/*
 * Records one analytics event when the user interacts with the price. It reads the loaded prelist
 * info and the model's quantity and price selections, builds a TsmSellPriceRecommendSuccess from
 * them and passes it to the effects' tracker, without dispatching any message.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.java.tracker.TsmSellPriceRecommendSuccess
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope

internal class TicketSaleTrackerEffectsTrackUserInteractedWithPrice1(
    private val model: TicketSaleModel,
    private val effects: TicketSaleTrackerEffects
) : suspend (CoroutineScope, (TicketSaleMessage) -> Unit) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
        dispatch: (TicketSaleMessage) -> Unit
    ) {
        // Prelist info must have loaded successfully; otherwise the effect throws instead of
        // tracking anything.
        val prelistInfo = model.prelistInfoAsync.successOrNull()
            ?: throw IllegalArgumentException("Unable to user interacting with price because PrelistInfo was null")
        val tsm =
            TsmSellPriceRecommendSuccess(
                prelistInfo.priceDetails.maxPricePerTicket?.toLong()?.toBigDecimal() ?: BigDecimal.ZERO,
                prelistInfo.ticketDetails.maxQuantity.toLong(),
                model.selectedQuantity?.toLong() ?: model.defaultQuantity.toLong(),
                prelistInfo.priceDetails.priceRecommendation.price ?: BigDecimal.ZERO,
                model.args.ticketGroupId
            ).withEventId(model.args.eventId.toLongOrNull())
                .withListingId(model.args.listing?.id)
                .withPricePerTicket(model.priceModel.selectedPrice?.toLong()?.toBigDecimal())

        effects.tracker.track(tsm)
    }
}
