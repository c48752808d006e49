/*
 * A click handler for one quantity menu entry, bound to that quantity and the menu's shared
 * expanded state.
 */
package com.galrotro.ticketsale.view

import androidx.compose.runtime.MutableState
import com.galrotro.ticketsale.presentation.TicketSaleQuantityProps

/**
 * Reports the tapped quantity and closes the menu.
 */
internal class TicketSaleFormComposablesQuantitySectionClosure2x4x1(
    private val props: TicketSaleQuantityProps.Loaded,
    private val quantity: Int,
    private val isExpandedDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        props.onQuantityChanged(quantity)
        // This runs only after onQuantityChanged returns.
        isExpandedDelegate.value = false
    }
}
