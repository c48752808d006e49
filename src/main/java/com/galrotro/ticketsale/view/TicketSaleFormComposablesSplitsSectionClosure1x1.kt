package com.galrotro.ticketsale.view

import androidx.compose.runtime.MutableState

/**
 * Opens or closes the splits menu as the dropdown box asks.
 */
internal class TicketSaleFormComposablesSplitsSectionClosure1x1(
    private val isExpandedDelegate: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        isExpandedDelegate.value = expanded
    }
}
