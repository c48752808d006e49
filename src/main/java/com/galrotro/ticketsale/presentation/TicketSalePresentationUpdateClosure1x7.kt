/*
 * Puts the seat selection from a UserChangedSeatSelection message into a copy of the captured
 * model; the current model is not used.
 */
package com.galrotro.ticketsale.presentation

internal class TicketSalePresentationUpdateClosure1x7(
    private val model: TicketSaleModel,
    private val message: TicketSaleMessage,
) : (
    TicketSaleModel,
    ) -> TicketSaleModel {
    override fun invoke(current: TicketSaleModel): TicketSaleModel {
        return model.copy(
            selectedSeatSelection = (message as TicketSaleMessage.UserChangedSeatSelection).seatSelection,
        )
    }
}
