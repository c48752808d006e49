/*
 * A click handler for one seat-selection menu entry, bound to that selection list and the menu's
 * shared expanded state.
 */
package com.galrotro.ticketsale.view

import androidx.compose.runtime.MutableState
import com.galrotro.ticketsale.presentation.TicketSaleSeatSelectionsProps
import kotlinx.collections.immutable.ImmutableList

/**
 * Reports the tapped seat selection and closes the menu.
 */
internal class TicketSaleFormComposablesSeatsSectionClosure2x4x1x1(
    private val props: TicketSaleSeatSelectionsProps.Displayed,
    private val seatSelection: ImmutableList<String>,
    private val isExpandedDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        props.onSeatSelectionChanged(seatSelection)
        // This runs after the callback, so if onSeatSelectionChanged throws, the menu stays open.
        isExpandedDelegate.value = false
    }
}
