/*
 * A stateless singleton that returns a slide-in enter animation whenever a navigation transition
 * asks for one.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

/**
 * Enter from the start (left).
 */
internal object BulkTicketSalePreferencesComposablesPreferencesContentClosure1x4 :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // Start follows the layout direction, so the slide is mirrored under right-to-left
        // layouts.
        return scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start)
    }
}
