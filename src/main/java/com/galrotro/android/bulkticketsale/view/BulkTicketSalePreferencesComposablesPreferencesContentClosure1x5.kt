/*
 * A stateless singleton that builds a slide-out exit animation for a navigation destination on
 * each invocation.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

/**
 * Exit to the start (left).
 */
internal object BulkTicketSalePreferencesComposablesPreferencesContentClosure1x5 :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // Start tracks the layout direction, so the physical side of the slide flips for
        // right-to-left layouts.
        return scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start)
    }
}
