package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage

/**
 * Finish listing listener on the results screen: each call dispatches one UserTappedFinishListing.
 */
internal class BulkTicketSalePropsCompanionMapToPropsClosure12(
    private val dispatch: (BulkTicketSaleMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(BulkTicketSaleMessage.Results.UserTappedFinishListing)
    }
}
