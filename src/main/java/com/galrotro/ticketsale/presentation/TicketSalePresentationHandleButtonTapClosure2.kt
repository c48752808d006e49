/*
 * Starts the listing request as Loading and hides the parties confirmation, changing both fields
 * in one copy of the current model.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.presentation.Async

internal object TicketSalePresentationHandleButtonTapClosure2 : (
    TicketSaleModel,
    ) -> TicketSaleModel {
    override fun invoke(
        current: TicketSaleModel,
    ): TicketSaleModel {
        return current.copy(
            marketplaceListingRequestAsync = Async.Loading,
            showPartiesConfirmation = false,
        )
    }
}
