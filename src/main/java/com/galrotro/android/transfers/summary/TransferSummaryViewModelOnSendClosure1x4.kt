/*
 * Moves the screen to Failure when sending throws, using the throwable's message, which may be
 * null; unlike the API-error handler, it records no analytics or page event.
 */
package com.galrotro.android.transfers.summary

import com.galrotro.android.transfers.summary.TransferSummaryViewModel.State

internal class TransferSummaryViewModelOnSendClosure1x4(
    private val viewModel: TransferSummaryViewModel,
    private val state: State,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.updateState {
            State.Failure(
                eventId = state.eventId,
                ticketIds = state.ticketIds,
                recipient = state.recipient,
                message = throwable.message,
                pageViewId = state.pageViewId,
            )
        }
    }
}
