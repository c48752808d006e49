/*
 * Returns a copy of the current model with the parties confirmation shown and every other field
 * unchanged.
 */
package com.galrotro.ticketsale.presentation

internal object TicketSalePresentationHandleButtonTapClosure : (
    TicketSaleModel,
    ) -> TicketSaleModel {
    override fun invoke(current: TicketSaleModel): TicketSaleModel {
        return current.copy(showPartiesConfirmation = true)
    }
}
