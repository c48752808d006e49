/*
 * Stores the failure from a PrelistInfoFailedToLoad message as the prelist info's Failure state;
 * if the message is any other type, the cast throws ClassCastException.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.presentation.Async

internal class TicketSalePresentationUpdateClosure1x2(
    private val message: TicketSaleMessage,
) : (
    TicketSaleModel,
    ) -> TicketSaleModel {
    override fun invoke(current: TicketSaleModel): TicketSaleModel {
        return current.copy(
            prelistInfoAsync = Async.Failure(
                (message as TicketSaleMessage.PrelistInfoFailedToLoad).failure,
            ),
        )
    }
}
