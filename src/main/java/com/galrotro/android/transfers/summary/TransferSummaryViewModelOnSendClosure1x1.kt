/*
 * Builds the Loading state shown while a transfer is sent, copying event id, ticket ids, recipient
 * and page view id from the captured state, not the current one.
 */
package com.galrotro.android.transfers.summary

import com.galrotro.android.transfers.summary.TransferSummaryViewModel.State

// State changes to Loading state when sending transfer
internal class TransferSummaryViewModelOnSendClosure1x1(private val state: State) : (State) -> State {
    override fun invoke(current: State): State {
        return State.Loading(
            eventId = state.eventId,
            ticketIds = state.ticketIds,
            recipient = state.recipient,
            pageViewId = state.pageViewId,
        )
    }
}
