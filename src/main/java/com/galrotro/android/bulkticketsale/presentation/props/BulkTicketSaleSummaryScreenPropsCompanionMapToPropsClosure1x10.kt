package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage

/**
 * Loads the summary again for the loaded summary screen.
 */
internal class BulkTicketSaleSummaryScreenPropsCompanionMapToPropsClosure1x10(
    private val dispatch: (BulkTicketSaleMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(BulkTicketSaleMessage.Summary.Load)
    }
}
