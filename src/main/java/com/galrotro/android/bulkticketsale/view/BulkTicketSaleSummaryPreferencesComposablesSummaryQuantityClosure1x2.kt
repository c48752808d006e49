/*
 * Supplies a navigation enter transition. The incoming entry slides into the container moving
 * toward the end edge, so in left-to-right layouts it arrives from the left.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

internal object BulkTicketSaleSummaryPreferencesComposablesSummaryQuantityClosure1x2 :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>,
    ): EnterTransition = scope.slideIntoContainer(
        towards = SlideDirection.End,
    )
}
