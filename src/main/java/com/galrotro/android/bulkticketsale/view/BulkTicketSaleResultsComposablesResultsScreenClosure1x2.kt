/*
 * Renders the footer for each props value that the Crossfade in ResultsScreen supplies, passing
 * that value's footerProps and the finish callback captured at construction to Footer.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.Composable

import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleResultsScreenProps

internal class BulkTicketSaleResultsComposablesResultsScreenClosure1x2(
    private val onUserTappedFinishListing: () -> Unit,
) : @Composable (
    BulkTicketSaleResultsScreenProps.Displayed,
) -> Unit {

    @Composable
    override fun invoke(
        targetProps: BulkTicketSaleResultsScreenProps.Displayed,
    ) {
        BulkTicketSaleResultsComposables.Footer(
            props = targetProps.footerProps,
            onUserTappedFinishListing = onUserTappedFinishListing,
        )
    }
}
