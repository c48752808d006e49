/*
 * Handles an API error reply to a transfer send. It reports the error to the view model's
 * analytics, tracks a create-error page event, then moves the screen to Failure. Only the first
 * error in the list supplies the code and message.
 */
package com.galrotro.android.transfers.summary

import com.galrotro.android.transfers.summary.TransferSummaryViewModel.State
import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.error.ApiErrorsResponseApiError
import com.galrotro.domain.common.model.transfers.TransferRequest
import com.galrotro.java.tracker.TsmTransfersCreateError
import java.math.BigDecimal

// Handles an error response when sending the transfer
internal class TransferSummaryViewModelOnSendClosure1x2(
    private val viewModel: TransferSummaryViewModel,
    private val state: State,
    private val transferRequest: TransferRequest,
) : (ApiErrorsResponseApiError, List<ApiError>) -> Unit {
    override fun invoke(response: ApiErrorsResponseApiError, errors: List<ApiError>) {
        viewModel.transferSummaryAnalytics.onCreateError()
        // With an empty error list the code falls back to 0 and the message to null; a missing
        // price is reported as zero, and the ticket group id is left null.
        val tsmEvent = TsmTransfersCreateError.nullableCreator(
            errors.firstOrNull()?.code?.toLong() ?: 0L,
            errors.firstOrNull()?.message,
            state.eventId,
            transferRequest.pricePerTicket ?: BigDecimal.ZERO,
            transferRequest.quantity?.toLong(),
        ).withTicketGroupId(null)
        viewModel.trackPageView(action = tsmEvent)
        viewModel.updateState {
            State.Failure(
                eventId = state.eventId,
                ticketIds = state.ticketIds,
                recipient = state.recipient,
                message = errors.firstOrNull()?.message,
                pageViewId = state.pageViewId,
            )
        }
    }
}
