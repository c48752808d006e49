/*
 * Puts a Summary state's selection back to its first quantity option; a state of any other type is
 * returned unchanged.
 */
package com.galrotro.android.transfers.summary

import com.galrotro.android.transfers.summary.TransferSummaryViewModel.State

internal object TransferSummaryViewModelOnQuantityOptionResetClosure : (State) -> State {
    override fun invoke(current: State): State {
        return if (current is State.Summary) {
            // reset quantity option to the first option
            current.copy(quantityOption = current.quantityOptions.first())
        } else current
    }
}
