/*
 * Tracks the ticket-sale screen load, but only when the initial load hasn't been performed yet;
 * otherwise the effect does nothing.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.java.tracker.TsmEnumSellEditType
import com.galrotro.java.tracker.TsmSellLoad
import kotlinx.coroutines.CoroutineScope

internal fun TicketSaleTrackerEffects.trackTicketSaleLoaded(
    hasPerformedInitialLoad: Boolean,
    model: TicketSaleModel,
): suspend CoroutineScope.((TicketSaleMessage) -> Unit) -> Unit = { _ ->
    if (!hasPerformedInitialLoad) {
        // The edit type is ADD when no listing was passed in and UPDATE otherwise. A non-numeric
        // event id is sent as 0.
        val event = TsmSellLoad (
            if (model.args.listing == null) TsmEnumSellEditType.ADD else TsmEnumSellEditType.UPDATE,
            model.args.eventId.toLongOrNull() ?: 0L,
            true,
            true,
            model.args.ticketGroupId,
        ).withListingId(model.args.listing?.id)

        tracker.track(event)
    }
}
