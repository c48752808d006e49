package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage

/**
 * Retry after the summary failed to load: loads it again.
 */
internal class BulkTicketSaleSummaryScreenPropsCompanionMapToPropsClosure1x15(
    private val dispatch: (BulkTicketSaleMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(BulkTicketSaleMessage.Summary.Load)
    }
}
