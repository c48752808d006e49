package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage

/**
 * Info tooltip of the originally paid price input: each tap dispatches one
 * UserTappedOriginalPricePaidTooltip.
 */
internal class BulkTicketSaleSummaryEventPropsCompanionMapToPropsClosure1x2(
    private val dispatch: (BulkTicketSaleMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(BulkTicketSaleMessage.UserTappedOriginalPricePaidTooltip)
    }
}
