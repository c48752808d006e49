/*
 * Turns dispatch into a no-argument callback with no state of its own; every invocation, repeats
 * included, sends exactly one dialog-dismissed message.
 */
package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage

/**
 * Reports that the parties confirm-listing dialog was dismissed.
 */
internal class BulkTicketSaleSummaryScreenPropsCompanionMapToPropsClosure1x13(
    private val dispatch: (BulkTicketSaleMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(BulkTicketSaleMessage.Summary.PartiesConfirmListingDialogDismissed)
    }
}
