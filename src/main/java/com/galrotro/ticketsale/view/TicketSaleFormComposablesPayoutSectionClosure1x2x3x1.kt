package com.galrotro.ticketsale.view

import androidx.compose.runtime.MutableState

/**
 * Closes the menu when it is dismissed without a choice.
 */
internal class TicketSaleFormComposablesPayoutSectionClosure1x2x3x1(
    private val isExpandedDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isExpandedDelegate.value = false
    }
}
