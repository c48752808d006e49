/*
 * Draws the results screen as a navigation destination only while the results props are in the
 * Displayed state; in the NotDisplayed state the destination renders nothing. Taps on finish
 * listing are handled by a callback object built from the same initialized props.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleResultsScreenProps

internal class BulkTicketSaleComposablesBulkTicketSaleScaffoldingClosure7x2x1x12(
    private val props: BulkTicketSaleProps.Initialized,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        // Binding the value to a named local lets the Displayed branch pass it to ResultsScreen,
        // already smart-cast.
        props.resultsScreenProps.let { resultsScreenProps ->
            when (resultsScreenProps) {
                BulkTicketSaleResultsScreenProps.NotDisplayed -> Unit

                is BulkTicketSaleResultsScreenProps.Displayed ->
                    BulkTicketSaleResultsComposables.ResultsScreen(
                        props = resultsScreenProps,
                        onUserTappedFinishListing = BulkTicketSaleComposablesBulkTicketSaleScaffoldingClosure7x2x1x12x1(props),
                    )
            }
        }
    }
}
