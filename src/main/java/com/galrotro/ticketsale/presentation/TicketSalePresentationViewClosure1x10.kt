/*
 * Wraps a chosen payout method type in a UserChangedPayout message and passes it to the dispatch
 * function given at construction.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.domain.common.model.sales.PrelistPayoutMethodType

internal class TicketSalePresentationViewClosure1x10(
    private val dispatch: (TicketSaleMessage) -> Unit,
) : (
    PrelistPayoutMethodType,
    ) -> Unit {
    override fun invoke(payoutType: PrelistPayoutMethodType) {
        dispatch(TicketSaleMessage.UserChangedPayout(payout = payoutType))
    }
}
