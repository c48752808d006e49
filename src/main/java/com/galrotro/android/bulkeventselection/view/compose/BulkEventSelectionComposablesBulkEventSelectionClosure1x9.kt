/*
 * Composable body of the ticket group selection destination, built from the props and
 * navController it was created with.
 */
package com.galrotro.android.bulkeventselection.view.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionProps

/**
 * Ticket group selection destination; going back pops it off the stack, back to the seat sets.
 */
internal class BulkEventSelectionComposablesBulkEventSelectionClosure1x9(
    private val props: BulkEventSelectionProps,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Going back only pops navController's back stack and dispatches no message here, so the
        // previous destination shows again.
        BulkEventSelectionTicketGroupSelectionComposables.TicketGroupSelection(
            props = props.ticketGroupSelectionProps,
            onUserNavigatedBack = { navController.popBackStack() },
        )
    }
}
