/*
 * Supplies a navigation exit transition that slides the outgoing back stack entry out of its
 * container toward the end edge, the right side in left-to-right layouts.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

internal object BulkTicketSalePreferencesComposablesPreferencesContentClosure1x10 : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
  override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
    return scope.slideOutOfContainer(towards = AnimatedContentTransitionScope.SlideDirection.End)
  }
}
