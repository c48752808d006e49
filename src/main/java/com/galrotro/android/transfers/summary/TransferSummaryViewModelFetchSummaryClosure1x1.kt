/*
 * Turns each stage of the summary fetch into a screen State. The fetch result is an Async wrapping
 * the event summary and optional payout methods. Event id, ticket ids, recipient and page view id
 * are copied from the state captured at construction, not from the current state passed in.
 * Pending stages give Loading and a failed fetch gives a network-error Failure. A successful fetch
 * gives Summary, or a no-more-tickets Failure when there are no quantity options.
 */
package com.galrotro.android.transfers.summary

import arrow.core.Option
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.galrotro.android.transfers.api.model.TransfersEventSummaryResponse
import com.galrotro.android.transfers.summary.TransferSummaryViewModel.State
import com.galrotro.domain.common.model.payouts.PayoutMethod

// Maps the result of fetching the summary data to the screen state
internal class TransferSummaryViewModelFetchSummaryClosure1x1(private val state: State) :
    (State, Async<Pair<TransfersEventSummaryResponse, Option<List<PayoutMethod>>>>) -> State {
    override fun invoke(
        current: State,
        response: Async<Pair<TransfersEventSummaryResponse, Option<List<PayoutMethod>>>>,
    ): State {
        return when (response) {
            // The not-yet-started and in-flight stages both map to the same Loading state.
            Uninitialized, is Loading -> {
                State.Loading(
                    eventId = state.eventId,
                    ticketIds = state.ticketIds,
                    recipient = state.recipient,
                    pageViewId = state.pageViewId,
                )
            }
            is Success -> {
                // The event and quantity options are asserted non-null, so a response missing
                // either throws NullPointerException rather than becoming a Failure.
                val transferSummary = response()!!.first
                val payoutMethods = response()!!.second
                val eventSummary = transferSummary.event!!
                val quantityOptions = transferSummary.quantityOptions!!

                // An empty option list is treated as no tickets left to transfer.
                if (quantityOptions.isEmpty()) {
                    State.Failure(
                        eventId = state.eventId,
                        ticketIds = state.ticketIds,
                        recipient = state.recipient,
                        message = null,
                        errorRes = com.galrotro.android.dayofevent.ui.R.string.sg_error_no_more_tickets,
                        pageViewId = state.pageViewId,
                    )
                } else {
                    // The first quantity option starts selected, the same choice the reset closure
                    // returns to.
                    State.Summary(
                        event = eventSummary,
                        eventId = state.eventId,
                        ticketIds = state.ticketIds,
                        recipient = state.recipient,
                        payoutMethods = payoutMethods!!,
                        quantityOptions = quantityOptions,
                        quantityOption = quantityOptions.first(),
                        pageViewId = state.pageViewId,
                    )
                }
            }
            is Fail -> {
                State.Failure(
                    eventId = state.eventId,
                    ticketIds = state.ticketIds,
                    recipient = state.recipient,
                    message = null,
                    errorRes = com.galrotro.android.ui.R.string.sg_error_network_issue_short,
                    pageViewId = state.pageViewId,
                )
            }
        }
    }
}
