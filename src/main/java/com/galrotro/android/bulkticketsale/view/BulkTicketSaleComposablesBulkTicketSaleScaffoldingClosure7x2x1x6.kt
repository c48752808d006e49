/*
 * Gives a navigation exit transition in which the outgoing screen slides out of its container
 * toward the end edge. It leaves to the right in left-to-right layouts, and right-to-left layouts
 * mirror this.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

internal object BulkTicketSaleComposablesBulkTicketSaleScaffoldingClosure7x2x1x6 :
    Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>,
    ): ExitTransition =
        scope
            .slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End)
}
