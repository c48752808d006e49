package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage

/**
 * Loads the summary while it is still loading.
 */
internal class BulkTicketSaleSummaryScreenPropsCompanionMapToPropsClosure1x2(
    private val dispatch: (BulkTicketSaleMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(BulkTicketSaleMessage.Summary.Load)
    }
}
