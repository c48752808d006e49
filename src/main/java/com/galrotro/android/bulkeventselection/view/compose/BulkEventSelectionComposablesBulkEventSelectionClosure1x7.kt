/*
 * Enter transition of the ticket group selection destination, run when it is navigated to.
 */
package com.galrotro.android.bulkeventselection.view.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

/**
 * Ticket group selection slides in from the end when it opens.
 */
internal object BulkEventSelectionComposablesBulkEventSelectionClosure1x7 : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    /**
     * Start follows layout direction: the screen enters from the end edge, and the sides swap in
     * right-to-left layouts.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? =
        scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start)
}
