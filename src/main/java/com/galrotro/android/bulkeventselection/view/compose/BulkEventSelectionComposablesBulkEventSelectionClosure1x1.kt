package com.galrotro.android.bulkeventselection.view.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

/**
 * Seat set selection slides out to the start when the ticket group screen opens over it.
 */
internal object BulkEventSelectionComposablesBulkEventSelectionClosure1x1 : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? =
        scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start)
}
