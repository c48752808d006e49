package com.galrotro.ticketsale.presentation

import kotlinx.coroutines.CoroutineScope
import oolong.effect.none

internal object TicketSalePresentationInitClosure : (
    TicketSaleModel,
    ) -> suspend CoroutineScope.((TicketSaleMessage) -> Unit) -> Any? {
    /**
     * Init produces no effect; the model passed in is ignored, so nothing loads until a message
     * arrives.
     */
    override fun invoke(
        model: TicketSaleModel,
    ): suspend CoroutineScope.((TicketSaleMessage) -> Unit) -> Any? {
        return none()
    }
}
