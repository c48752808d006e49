/*
 * Requests prelist info for the model's ticket group, selected quantity, selected price and payout
 * method id, then turns the result into a message for dispatch. The class acts as a suspend
 * function of a CoroutineScope, which it does not use.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.domain.common.failure.domain.UnknownDomain
import com.galrotro.domain.common.failure.tracePossibleCause
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * TicketSaleEffectsLoadUpdatedPrelistInfoClosure1x1 fetches the updated prelist info
 */
internal class TicketSaleEffectsLoadUpdatedPrelistInfoClosure1x1(
    private val effects: TicketSaleEffects,
    private val model: TicketSaleModel,
    private val dispatch: (TicketSaleMessage) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val nextMessage = effects.repository.getPrelistInfo(
            ticketGroupId = model.args.ticketGroupId,
            quantity = model.selectedQuantity,
            pricePerTicket = model.priceModel.selectedPrice,
            selectedPayoutMethodTypeId = model.selectedPayout?.id
        ).fold(
            ifLeft = { failure ->
                // suppress cancellation errors
                if (failure.tracePossibleCause<UnknownDomain.Failure>()?.cause is CancellationException) {
                    // A failure whose traced UnknownDomain cause is a CancellationException yields
                    // no message, so a cancelled load stays silent.
                    null
                } else {
                    TicketSaleMessage.PrelistInfoFailedToLoad(failure)
                }
            },
            ifRight = { successData ->
                TicketSaleMessage.PrelistInfoUpdated(successData.prelistInfo!!)
            }
        )

        // Dispatch runs only when a message was produced, so a suppressed cancellation dispatches
        // nothing.
        nextMessage?.let(dispatch)
    }
}
