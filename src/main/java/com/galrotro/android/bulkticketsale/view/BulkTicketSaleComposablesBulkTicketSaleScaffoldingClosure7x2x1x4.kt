/*
 * Gives a navigation enter transition in which the incoming screen slides into its container
 * toward the start edge. In left-to-right layouts it arrives from the right.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

internal object BulkTicketSaleComposablesBulkTicketSaleScaffoldingClosure7x2x1x4 :
    Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>,
    ): EnterTransition =
        scope
            .slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start)
}
