/*
 * Gives a navigation exit transition in which the outgoing screen slides out of its container
 * toward the start edge. In left-to-right layouts it leaves to the left.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

internal object BulkTicketSaleComposablesBulkTicketSaleScaffoldingClosure7x2x1x5 :
    Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>,
    ): ExitTransition =
        scope
            .slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start)
}
