/*
 * Returns a copy of the current model with the parties confirmation hidden and every other field
 * unchanged.
 */
package com.galrotro.ticketsale.presentation

internal object TicketSalePresentationUpdateClosure1x15 : (
    TicketSaleModel,
    ) -> TicketSaleModel {
    override fun invoke(
        current: TicketSaleModel,
    ): TicketSaleModel {
        return current.copy(
            showPartiesConfirmation = false,
        )
    }
}
