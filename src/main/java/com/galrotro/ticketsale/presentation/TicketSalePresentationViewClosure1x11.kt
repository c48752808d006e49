/*
 * Sends the entered previously paid price as a UserChangedPreviouslyPaidPrice message; the price
 * may be null.
 */
package com.galrotro.ticketsale.presentation

internal class TicketSalePresentationViewClosure1x11(
    private val dispatch: (TicketSaleMessage) -> Unit,
) : (
    Int?,
    ) -> Unit {
    override fun invoke(price: Int?) {
        dispatch(TicketSaleMessage.UserChangedPreviouslyPaidPrice(previouslyPaidPrice = price))
    }
}
