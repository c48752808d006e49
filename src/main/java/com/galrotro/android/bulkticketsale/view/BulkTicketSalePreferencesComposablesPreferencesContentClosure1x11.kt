/*
 * Supplies an exit transition that slides the outgoing destination toward the end edge. As an
 * object, a single stateless instance serves every navigation that uses it.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

internal object BulkTicketSalePreferencesComposablesPreferencesContentClosure1x11 : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
  override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
    return scope.slideOutOfContainer(towards = AnimatedContentTransitionScope.SlideDirection.End)
  }
}
