/*
 * Turns a chosen split option into a UserChangedSplitOption message and passes it to the dispatch
 * function.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.domain.common.model.sales.SplitOption

internal class TicketSalePresentationViewClosure1x7(
    private val dispatch: (TicketSaleMessage) -> Unit,
) : (
    SplitOption,
    ) -> Unit {
    override fun invoke(splitOption: SplitOption) {
        dispatch(TicketSaleMessage.UserChangedSplitOption(splitOption = splitOption))
    }
}
