/*
 * Decides whether the bottom sheet may change state, blocking only a move to Hidden until a payout
 * method type has been selected.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

@ExperimentalMaterialApi
internal class BulkTicketSaleEventComposablesEventScreenBottomSheetStateClosure1x1(
    private val hasSelectedPayoutMethodType: Boolean,
) : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(newBottomSheetValue: ModalBottomSheetValue): Boolean {
        // Hidden with no selection gives false, so the sheet stays open; any other target state
        // gives true.
        return newBottomSheetValue != ModalBottomSheetValue.Hidden || hasSelectedPayoutMethodType
    }
}
