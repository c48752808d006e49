package com.galrotro.ticketsale.presentation

import kotlinx.coroutines.CoroutineScope

internal class TicketSalePresentationInitClosure(
    private val effects: TicketSaleEffects,
) : (
    TicketSaleModel,
    ) -> suspend CoroutineScope.((TicketSaleMessage) -> Unit) -> Any? {
    /**
     * Init loads the prelist info for the model the screen starts with, which is why the model
     * starts in Loading.
     */
    override fun invoke(
        model: TicketSaleModel,
    ): suspend CoroutineScope.((TicketSaleMessage) -> Unit) -> Any? {
        return effects.loadInitialPrelistInfo(model)
    }
}
