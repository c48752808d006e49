/*
 * Adds two destinations to a Compose navigation graph, acting as a function object that receives
 * the NavGraphBuilder. Each destination takes its transitions, argument settings and screen
 * content from separately defined members. Content is built on each composition from the shared
 * props and navController, then invoked with the composable's scope receiver and back stack entry.
 * The second route reads three path arguments.
 */
package com.galrotro.android.bulkeventselection.view.compose

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionProps

/**
 * Registers the two top-level routes of the bulk event selection graph: set selection and
 * ticket group selection.
 */
internal class BulkEventSelectionComposablesBulkEventSelectionClosure(
    private val props: BulkEventSelectionProps,
    private val navController: NavHostController
) : (NavGraphBuilder) -> Unit {

    /**
     * Each builder.composable call adds one destination to the given builder.
     */
    override fun invoke(builder: NavGraphBuilder) {
        // Only exit and pop-enter transitions are set here, so the other two transitions fall back
        // to the navigation defaults.
        builder.composable(
            route = "setSetSelection",
            exitTransition = BulkEventSelectionComposablesBulkEventSelectionClosure1x1,
            popEnterTransition = BulkEventSelectionComposablesBulkEventSelectionClosure1x2,
            content = { BulkEventSelectionComposablesBulkEventSelectionClosure1x3(props, navController)(this, it) }
        )

        // Each placeholder name must match a navArgument name exactly; a path like
        // "ticketGroupSelection/a/b/c" fills domainId, performerVenueGroupingIndex and
        // ticketGroupIndex in that order.
        builder.composable(
            route = "ticketGroupSelection/{domainId}/{performerVenueGroupingIndex}/{ticketGroupIndex}",
            arguments = listOf(
                navArgument("domainId", BulkEventSelectionComposablesBulkEventSelectionClosure1x4),
                navArgument("performerVenueGroupingIndex", BulkEventSelectionComposablesBulkEventSelectionClosure1x5),
                navArgument("ticketGroupIndex", BulkEventSelectionComposablesBulkEventSelectionClosure1x6)
            ),
            enterTransition = BulkEventSelectionComposablesBulkEventSelectionClosure1x7,
            popExitTransition = BulkEventSelectionComposablesBulkEventSelectionClosure1x8,
            content = { BulkEventSelectionComposablesBulkEventSelectionClosure1x9(props, navController)(this, it) }
        )
    }
}
