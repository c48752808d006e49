/*
 * Gives a navigation enter transition in which the arriving screen slides into its container,
 * moving toward the end edge. In left-to-right layouts it enters from the left.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

internal object BulkTicketSaleComposablesBulkTicketSaleScaffoldingClosure7x2x1x2 :
    Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>,
    ): EnterTransition =
        scope
            .slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End)
}
