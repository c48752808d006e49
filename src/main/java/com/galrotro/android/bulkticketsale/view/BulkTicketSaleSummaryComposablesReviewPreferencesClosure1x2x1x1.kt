/*
 * Wraps the summary's preference-opening callback as a no-argument click handler that always
 * targets the splits selection destination.
 */
package com.galrotro.android.bulkticketsale.view

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePreferencesDestination

/**
 * Opens the splits preference from the summary.
 */
internal class BulkTicketSaleSummaryComposablesReviewPreferencesClosure1x2x1x1(
    private val onUserOpenedPreferencesFromSummary: (BulkTicketSalePreferencesDestination) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Each call forwards the same fixed destination, and no other state is kept.
        onUserOpenedPreferencesFromSummary(BulkTicketSalePreferencesDestination.SplitsSelect)
    }
}
