/*
 * A stateless singleton that returns a slide-out exit animation, in the function shape that
 * navigation transition parameters take.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

/**
 * Exit to the end (right).
 */
internal object BulkTicketSalePreferencesComposablesPreferencesContentClosure1x17 :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // End is resolved against the layout direction rather than against a fixed side of the
        // screen.
        return scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End)
    }
}
