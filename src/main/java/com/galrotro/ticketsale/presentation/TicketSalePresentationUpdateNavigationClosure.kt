/*
 * Returns a copy of the captured model with the listing request reset to Uninitialized; the
 * current model is ignored.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.presentation.Async

internal class TicketSalePresentationUpdateNavigationClosure(
    private val model: TicketSaleModel,
) : (
    TicketSaleModel,
    ) -> TicketSaleModel {
    override fun invoke(current: TicketSaleModel): TicketSaleModel {
        return model.copy(marketplaceListingRequestAsync = Async.Uninitialized)
    }
}
