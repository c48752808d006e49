/*
 * Ignores the current model and returns the model that was passed in at construction.
 */
package com.galrotro.ticketsale.presentation

internal class TicketSalePresentationUpdateClosure1x13(
    private val updatedModel: TicketSaleModel,
) : (
    TicketSaleModel,
    ) -> TicketSaleModel {
    override fun invoke(current: TicketSaleModel): TicketSaleModel {
        return updatedModel
    }
}
