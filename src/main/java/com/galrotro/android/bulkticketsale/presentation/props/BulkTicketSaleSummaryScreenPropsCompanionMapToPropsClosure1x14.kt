/*
 * Adapts dispatch into a String callback that wraps each display value in a
 * PartiesConfirmListingDialogSubmit summary message.
 */
package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage

internal class BulkTicketSaleSummaryScreenPropsCompanionMapToPropsClosure1x14(
    private val dispatch: (BulkTicketSaleMessage) -> Unit,
) : (String) -> Unit {
    override fun invoke(displayValue: String) {
        dispatch(BulkTicketSaleMessage.Summary.PartiesConfirmListingDialogSubmit(displayValue))
    }
}
