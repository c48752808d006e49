/*
 * Wraps a callback so that invoking it opens the preferences at the payout destination, letting
 * the summary pass a plain () -> Unit wherever an edit action is expected.
 */
package com.galrotro.android.bulkticketsale.view

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePreferencesDestination

/**
 * Opens the payout preference from the summary.
 */
internal class BulkTicketSaleSummaryComposablesEditPayoutClosure1x1x1(
    private val onUserOpenedPreferencesFromSummary: (BulkTicketSalePreferencesDestination) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onUserOpenedPreferencesFromSummary(BulkTicketSalePreferencesDestination.PayoutSelect)
    }
}
