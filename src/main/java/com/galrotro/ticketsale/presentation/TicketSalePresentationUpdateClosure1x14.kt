/*
 * Returns a copy of the current model with the flag set that shows the prelist info is being
 * updated.
 */
package com.galrotro.ticketsale.presentation

internal object TicketSalePresentationUpdateClosure1x14 : (
    TicketSaleModel,
    ) -> TicketSaleModel {
    override fun invoke(
        current: TicketSaleModel,
    ): TicketSaleModel {
        return current.copy(
            isUpdatingPrelistInfo = true,
        )
    }
}
