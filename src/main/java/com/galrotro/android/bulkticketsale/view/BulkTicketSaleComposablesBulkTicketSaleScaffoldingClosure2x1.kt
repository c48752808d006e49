package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.MutableState

/**
 * The exit dialog was dismissed: it closes and the user stays in the flow.
 */
internal class BulkTicketSaleComposablesBulkTicketSaleScaffoldingClosure2x1(
    private val exitDialogShownState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        exitDialogShownState.value = false
    }
}
