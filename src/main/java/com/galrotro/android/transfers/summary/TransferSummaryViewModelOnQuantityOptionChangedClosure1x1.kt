/*
 * Sets a new selected quantity option on a Summary state, keeping its other fields. The state
 * captured at construction is the one cast, so it must be a Summary.
 */
package com.galrotro.android.transfers.summary

import com.galrotro.android.transfers.api.model.TransfersEventSummaryResponse
import com.galrotro.android.transfers.summary.TransferSummaryViewModel.State

internal class TransferSummaryViewModelOnQuantityOptionChangedClosure1x1(
    private val state: State,
    private val quantityOption: TransfersEventSummaryResponse.QuantityOption,
) : (State) -> State {
    override fun invoke(current: State): State {
        // Only the selected quantity option changes; the summary isn't fetched again
        return (state as State.Summary).copy(quantityOption = quantityOption)
    }
}
