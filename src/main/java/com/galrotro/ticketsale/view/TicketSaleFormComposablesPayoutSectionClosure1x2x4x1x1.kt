/*
 * A click handler for one payout menu entry, bound to that entry's payout method, the displayed
 * payout props and the menu's shared expanded state.
 */
package com.galrotro.ticketsale.view

import androidx.compose.runtime.MutableState
import com.galrotro.domain.common.model.sales.PrelistPayoutMethodType
import com.galrotro.ticketsale.presentation.TicketSalePayoutProps

/**
 * Reports the tapped payout method and closes the menu.
 */
internal class TicketSaleFormComposablesPayoutSectionClosure1x2x4x1x1(
    private val props: TicketSalePayoutProps.Displayed,
    private val payoutMethod: PrelistPayoutMethodType,
    private val isExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        props.onPayoutSelected(payoutMethod)
        // This runs after the callback, so if onPayoutSelected throws, the menu stays open.
        isExpanded.value = false
    }
}
