package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage

/**
 * Forwards the index of the event whose edit was tapped.
 */
internal class BulkTicketSaleSummaryScreenPropsCompanionMapToPropsClosure1x11(
    private val dispatch: (BulkTicketSaleMessage) -> Unit,
) : (Int) -> Unit {
    override fun invoke(event: Int) {
        dispatch(BulkTicketSaleMessage.Summary.UserTappedEdit(event))
    }
}
