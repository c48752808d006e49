/*
 * Supplies a navigation exit transition. The outgoing entry slides out toward the container's
 * start edge, which is the left in left-to-right layouts.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

internal object BulkTicketSaleSummaryPreferencesComposablesSummaryQuantityClosure1x1 :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>,
    ): ExitTransition = scope.slideOutOfContainer(
        towards = SlideDirection.Start,
    )
}
