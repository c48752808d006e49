/*
 * Marks the listing request as a success with null data and keeps every other field of the current
 * model.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.presentation.Async

internal object TicketSalePresentationUpdateClosure1x12 : (
    TicketSaleModel,
    ) -> TicketSaleModel {
    override fun invoke(
        current: TicketSaleModel,
    ): TicketSaleModel {
        return current.copy(
            marketplaceListingRequestAsync = Async.Success(null),
        )
    }
}
