/*
 * Registers the quantity-select and seat-selection screens of the bulk ticket sale preferences
 * flow on a navigation graph. One set of values, captured at construction, is handed to both
 * screens: the modifier, the loaded props, the nav controller and the close action.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePreferencesDestination
import com.galrotro.android.bulkticketsale.presentation.props.BulkPreferencesProps

/**
 * Implementing (NavGraphBuilder) -> Unit lets an instance be passed directly wherever a NavHost
 * builder block is expected.
 */
internal class BulkTicketSaleSummaryPreferencesComposablesSummaryQuantityClosure(
    private val contentModifier: Modifier,
    private val props: BulkPreferencesProps.Loaded,
    private val navController: NavHostController,
    private val closeAction: () -> Unit,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(buildNavHost: NavGraphBuilder) {
        // Each composition builds a fresh 1x3 object from the captured values and calls it with
        // the composable scope and the back stack entry.
        buildNavHost.composable(
            route = BulkTicketSalePreferencesDestination.QuantitySelect.route,
            exitTransition = BulkTicketSaleSummaryPreferencesComposablesSummaryQuantityClosure1x1,
            popEnterTransition = BulkTicketSaleSummaryPreferencesComposablesSummaryQuantityClosure1x2,
            content = { BulkTicketSaleSummaryPreferencesComposablesSummaryQuantityClosure1x3(
                contentModifier,
                props,
                navController,
                closeAction
            )(this, it) }
        )

        // Seat selection slides out toward the End edge both when navigating onward and when
        // popped.
        buildNavHost.composable(
            route = BulkTicketSalePreferencesDestination.SeatSelection.route,
            enterTransition = BulkTicketSaleSummaryPreferencesComposablesSummaryQuantityClosure1x4,
            exitTransition = {
                slideOutOfContainer(
                    towards = AnimatedContentTransitionScope.SlideDirection.End
                )
            },
            popExitTransition = {
                slideOutOfContainer(
                    towards = AnimatedContentTransitionScope.SlideDirection.End
                )
            }
        ) {
            // Passes allowClose = true along with the shared closeAction.
            BulkTicketSalePreferencesComposables.Seats(
                modifier = contentModifier,
                props = props,
                navController = navController,
                allowClose = true,
                closeAction = closeAction,
            )
        }
    }
}
