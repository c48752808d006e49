package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.MutableState

/**
 * Cancel in the exit dialog: it closes and the user stays in the flow.
 */
internal class BulkTicketSaleComposablesBulkTicketSaleScaffoldingClosure4x1(
    private val exitDialogShownState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        exitDialogShownState.value = false
    }
}
