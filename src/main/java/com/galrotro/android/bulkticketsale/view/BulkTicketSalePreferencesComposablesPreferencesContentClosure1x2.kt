/*
 * A stateless singleton that produces a slide-in enter animation for a navigation destination when
 * invoked.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

/**
 * Enter from the right.
 */
internal object BulkTicketSalePreferencesComposablesPreferencesContentClosure1x2 :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // End is layout-relative, so the physical side the content slides from depends on the
        // layout direction.
        return scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End)
    }
}
