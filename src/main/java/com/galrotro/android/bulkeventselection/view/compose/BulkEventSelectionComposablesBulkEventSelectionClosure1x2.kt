package com.galrotro.android.bulkeventselection.view.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

/**
 * Seat set selection slides back in from the start when the ticket group screen is popped.
 */
internal object BulkEventSelectionComposablesBulkEventSelectionClosure1x2 : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? =
        scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End)
}
