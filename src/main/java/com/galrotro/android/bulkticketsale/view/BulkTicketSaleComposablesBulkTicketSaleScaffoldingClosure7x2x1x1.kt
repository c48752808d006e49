/*
 * Gives a navigation exit transition in which the leaving screen slides out of its container
 * toward the start edge. That edge is the left in left-to-right layouts and the right when
 * mirrored.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

internal object BulkTicketSaleComposablesBulkTicketSaleScaffoldingClosure7x2x1x1 :
    Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>,
    ): ExitTransition =
        scope
            .slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start)
}
