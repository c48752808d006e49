/*
 * Returns a copy of the current model with the prelist info set to Loading and every other field
 * kept.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.presentation.Async

internal object TicketSalePresentationUpdateClosure1x1 : (
    TicketSaleModel,
    ) -> TicketSaleModel {
    override fun invoke(
        current: TicketSaleModel,
    ): TicketSaleModel {
        return current.copy(
            prelistInfoAsync = Async.Loading,
        )
    }
}
