package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage

/**
 * Add-original-price listener of one summary event: each call dispatches one
 * UserTappedAddOriginalPrice for the event index captured when the props were built.
 */
internal class BulkTicketSaleSummaryEventPropsCompanionMapToPropsClosure1x4(
    private val dispatch: (BulkTicketSaleMessage) -> Unit,
    private val index: Int,
) : (Int) -> Unit {
    override fun invoke(eventIndex: Int) {
        dispatch(BulkTicketSaleMessage.Summary.UserTappedAddOriginalPrice(index))
    }
}
