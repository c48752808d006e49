/*
 * Handles a successful transfer send in a fixed order: the analytics success callback, a
 * create-success page event, the Sent state, then a refresh of transfers through the view model.
 */
package com.galrotro.android.transfers.summary

import com.galrotro.android.transfers.summary.TransferSummaryViewModel.State
import com.galrotro.domain.common.model.transfers.TransferRequest
import com.galrotro.domain.common.model.transfers.TransferResponse
import com.galrotro.java.tracker.TsmTransfersCreateSuccess
import java.math.BigDecimal

// Handle if sending transfer is successful
internal class TransferSummaryViewModelOnSendClosure1x3(
    private val viewModel: TransferSummaryViewModel,
    private val state: State,
    private val transferRequest: TransferRequest,
) : (TransferResponse) -> Unit {
    override fun invoke(response: TransferResponse) {
        viewModel.transferSummaryAnalytics.onCreateSuccess()
        // The event carries the transfer id and ticket group id from the response, both null when
        // the response has no transfer; a missing price is sent as zero.
        val tsmSuccessEvent = TsmTransfersCreateSuccess.nullableCreator(
            state.eventId,
            transferRequest.pricePerTicket ?: BigDecimal.ZERO,
            transferRequest.quantity?.toLong(),
            response.transfer?.id,
        ).withTicketGroupId(response.transfer?.ticketGroup?.id)

        viewModel.trackPageView(action = tsmSuccessEvent)
        viewModel.updateState {
            State.Sent(
                eventId = state.eventId,
                ticketIds = state.ticketIds,
                recipient = state.recipient,
                pageViewId = state.pageViewId,
            )
        }
        viewModel.refreshTransfers()
    }
}
