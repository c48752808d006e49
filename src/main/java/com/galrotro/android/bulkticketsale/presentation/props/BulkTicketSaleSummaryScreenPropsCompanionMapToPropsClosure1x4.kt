package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage

/**
 * Loads the summary while the selections have no payout method yet.
 */
internal class BulkTicketSaleSummaryScreenPropsCompanionMapToPropsClosure1x4(
    private val dispatch: (BulkTicketSaleMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(BulkTicketSaleMessage.Summary.Load)
    }
}
