/*
 * Stores the response from a ListingCreated message as a successful listing request; if the
 * message is any other type, the cast throws ClassCastException.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.presentation.Async

internal class TicketSalePresentationUpdateClosure1x11(
    private val message: TicketSaleMessage,
) : (
    TicketSaleModel,
    ) -> TicketSaleModel {
    override fun invoke(current: TicketSaleModel): TicketSaleModel {
        return current.copy(
            marketplaceListingRequestAsync = Async.Success((message as TicketSaleMessage.ListingCreated).response),
        )
    }
}
